package unnamed;

import android.app.Application;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.welremex.data.sync.SyncWorker;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The type of SyncWorker's companion object, which holds the sync constraints and queues a sync
 * by hand ("welremex-sync-now").
 */
public abstract class SyncWorkerCompanion {

    /** Queues a sync to run after any sync already queued or running (a provider was added). */
    public final void enqueue(Application application) {
        enqueueSync(application, false);
    }

    /**
     * Queues a sync: one already queued is kept, unless a sync is running now, when this one runs
     * after it (a restore brought providers back).
     */
    public final void schedule(Application application) {
        boolean running = false;
        try {
            for (WorkInfo info : (List<WorkInfo>) WorkManager.getInstance(application).getWorkInfosForUniqueWork("welremex-sync-now").get()) {
                running |= info.getState() == WorkInfo.State.RUNNING;
            }
        } catch (Exception e) {
            // A failed query counts as no running work.
        }
        enqueueSync(application, !running);
    }

    /** The sync waits for SyncWorker's constraints and starts no sooner than two minutes from now. */
    private static void enqueueSync(Application application, boolean keepQueued) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncWorker.class)
                .setConstraints(SyncWorker.syncConstraints)
                .setInputData(new Data.Builder().putBoolean("manual", true).build())
                .setInitialDelay(2L, TimeUnit.MINUTES)
                .build();
        WorkManager.getInstance(application).enqueueUniqueWork("welremex-sync-now",
                keepQueued ? ExistingWorkPolicy.KEEP : ExistingWorkPolicy.APPEND_OR_REPLACE, request);
    }
}
