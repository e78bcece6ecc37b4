package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;

/**
 * Ends LiveStreamDataSource.open's wait for a free connection: when the source is closed, its
 * thread interrupted, or, for a stream that asked for it, after 4 s (another feed is tried then).
 */
public final class OpenWaitCondition implements Function0<Boolean> {
    public final LiveStreamDataSource source;
    public final StreamConfig state;
    public final long waitStart;

    public OpenWaitCondition(LiveStreamDataSource source, StreamConfig state, long waitStart) {
        this.source = source;
        this.state = state;
        this.waitStart = waitStart;
    }

    @Override
    public Boolean invoke() {
        return source.cancelled || Thread.currentThread().isInterrupted()
                || (state.waitForFreeConnection && SystemClock.elapsedRealtime() - waitStart >= 4000L);
    }
}
