/*
 * Runs a keep-alive ping on an Http2Connection: each call checks that the previous ping was
 * answered, then sends the next ping and returns the delay until the next run. The ping and pong
 * counters are read and updated under the connection's lock, while closing and writing happen
 * after that lock is released.
 */
package unnamed;

import java.io.IOException;

public final class FlushTask extends Task {
    public final Http2Connection connection;
    public final long timeoutNanos;

    public FlushTask(String name, Http2Connection owner, long timeoutNanos) {
        super(name, true);
        this.connection = owner;
        this.timeoutNanos = timeoutNanos;
    }

    @Override
    public final long nextRetryDelay() {
        Http2Connection owner;
        boolean pongMissing;
        synchronized (this.connection) {
            owner = this.connection;
            // For example, 3 pings sent and 2 pongs received leaves one ping unanswered, so the
            // connection is closed and -1 is returned instead of the delay.
            if (owner.intervalPongsReceived < owner.intervalPingsSent) {
                pongMissing = true;
            } else {
                owner.intervalPingsSent++;
                pongMissing = false;
            }
        }
        if (pongMissing) {
            owner.close(2, 2, null);
            return -1;
        }
        try {
            owner.writer.ping(1, 0, false);
        } catch (IOException ioe) {
            // A failed write closes the connection with the exception but still returns the usual
            // delay.
            owner.close(2, 2, ioe);
        }
        return this.timeoutNanos;
    }
}
