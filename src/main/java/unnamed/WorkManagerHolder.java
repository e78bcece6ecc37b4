package unnamed;

import android.content.Context;

import androidx.work.impl.WorkManagerImpl;

/** The app's work manager: the library's WorkManagerImpl. */
public final class WorkManagerHolder {
    public final WorkManagerImpl impl;

    private WorkManagerHolder(WorkManagerImpl impl) {
        this.impl = impl;
    }

    public static WorkManagerHolder get(Context context) {
        return new WorkManagerHolder(WorkManagerImpl.getInstance(context));
    }
}
