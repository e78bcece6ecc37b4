/*
 * Creates a new, unstarted HandlerThread on each get call, named by Ha.m from an ExoPlayer prefix
 * and id. Variant 0 uses the async-adapter prefix; any other variant uses the queueing-thread
 * prefix.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadSupplier implements jz0 {
    public final int variant;
    public final int id;

    public HandlerThreadSupplier(int id, int variant) {
        this.variant = variant;
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return new HandlerThread(Ha.m(this.id,
                        "ExoPlayer:MediaCodecAsyncAdapter:"));

            default:
                return new HandlerThread(Ha.m(this.id,
                        "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }
}
