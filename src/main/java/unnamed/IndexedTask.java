package unnamed;

import android.os.SystemClock;
import android.util.Log;
import okhttp3.Call;

/**
 * Runnables of several roles, chosen by kind. Kind 16 is a LiveStreamDataSource's link check, run
 * every 500 ms while its stream is open: a network read that has brought nothing for 4 s is cut
 * off by cancelling the connection's call, so that the reading thread reconnects.
 */
public final class IndexedTask implements Runnable {
    /** A read blocked this long counts as a stalled link. */
    public static final long STALL_MS = 4000L;

    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 16) {
            throw new IllegalStateException("IndexedTask kind " + kind);
        }
        LiveStreamDataSource source = (LiveStreamDataSource) target;
        long started = source.readStartedAt;
        if (started == 0L || source.cancelled) {
            return;
        }
        long blocked = SystemClock.elapsedRealtime() - started;
        if (blocked >= STALL_MS) {
            Call call = source.activeCall;
            if (call != null) {
                Log.i("WelreMexLink", "no data for " + blocked + " ms: dropping the connection");
                call.cancel();
            }
        }
    }
}
