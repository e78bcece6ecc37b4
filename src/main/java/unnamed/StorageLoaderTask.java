/*
 * Loads storage data off the calling thread in two stages. Kind 0 only posts a kind-1 task to a
 * new single-thread executor. Any other kind runs the storage scan with a ScanRequest of 2 and the
 * default policy.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StorageLoaderTask implements Runnable {
    public final int kind;
    public final Context context;

    public StorageLoaderTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                // Hands the actual work to a single background thread.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StorageLoaderTask(context, 1));
                break;
            default:
                ScanRequest spec = new ScanRequest(2);
                Policy policy = StorageScanner.DEFAULT_POLICY;
                StorageScanner.scan(context, spec, policy, false);
                break;
        }
    }
}
