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

/** The type of SyncWorker's companion object, which holds the sync constraints. */
public abstract class SyncWorkerCompanion {

    /**
     * Queues a sync by hand ("welremex-sync-now"), two minutes from now: kept if one is queued,
     * or run after the sync that is running now.
     */
    public final void schedule(Application application) {
        WorkManager workManager = WorkManager.getInstance(application);
        boolean running = false;
        try {
            for (WorkInfo info : (List<WorkInfo>) workManager.getWorkInfosForUniqueWork("welremex-sync-now").get()) {
                running |= info.getState() == WorkInfo.State.RUNNING;
            }
        } catch (Exception e) {
            // A failed query counts as no running work.
        }
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SyncWorker.class)
                .setConstraints(SyncWorker.syncConstraints)
                .setInputData(new Data.Builder().putBoolean("manual", true).build())
                .setInitialDelay(2L, TimeUnit.MINUTES)
                .build();
        workManager.enqueueUniqueWork("welremex-sync-now", running ? ExistingWorkPolicy.APPEND : ExistingWorkPolicy.KEEP, request);
    }
}
