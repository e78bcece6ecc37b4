package unnamed;

import android.app.Application;

/** The view model SyncWorkerRunner queues a sync for: its application. */
public interface SyncWorkerState {
    Application syncTarget();
}
