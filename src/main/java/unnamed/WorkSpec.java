package unnamed;

import androidx.work.Logger;

/** The timing a work request is built with (the library's WorkSpec fields the code sets). */
public final class WorkSpec {
    public static final String TAG = Logger.tagWithPrefix("WorkSpec");

    public long intervalDuration;
    public long flexDuration;
    public long initialDelay;
    public androidx.work.Data input;
}
