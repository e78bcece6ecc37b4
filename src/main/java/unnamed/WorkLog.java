package unnamed;

import androidx.work.Logger;

/** The work library's logger. */
public final class WorkLog {
    private WorkLog() {
    }

    public static Logger get() {
        return Logger.get();
    }
}
