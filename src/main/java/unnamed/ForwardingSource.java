/*
 * A Source that reads directly from a connection's underlying source. On an I/O failure it
 * releases the exchange connection and closes its own state before rethrowing. closeState moves
 * the connection from state 5 to state 6 and detaches the timeout, which the constructor wrapped
 * in a swappable holder.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    public final TimeoutHolder timeout;
    public final ConnectionState connection;
    public boolean closed;

    @Override
    public long read(Buffer buffer, long byteCount) {
        try {
            Preconditions.checkNotNull(buffer, "sink");
            try {
                // the delegate declares no IOException; this keeps the handler below legal
                if (false) {
                    throw (IOException) null;
                }
                // Also reached after the close, since closed is never checked here.
                return connection.source.read(buffer, byteCount);
            } catch (IOException e) {
                ((ExchangeConnection) connection.owner).release();
                closeState();
                // The exception is rethrown after the connection is released and the state closed,
                // so the caller still sees the original I/O failure.
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged without wrapping it, since the unchecked cast lets
            // a checked IOException pass.
            throw sneakyThrow(thrown);
        }
    }

    public final void closeState() {
        // Calling it again after closing does nothing.
        if (connection.state == 6) {
            return;
        }
        if (connection.state == 5) {
            Timeout previous = timeout.delegate;
            // The holder's delegate becomes Timeout.NONE before the old timeout is cleared, so
            // later timeout() callers no longer see its deadline.
            timeout.delegate = Timeout.NONE;
            previous.clearDeadline();
            previous.clearTimeout();
            connection.state = 6;
            return;
        }
        // Any state other than 5 or 6 is a misuse and throws.
        throw new IllegalStateException("state: " + connection.state);
    }

    public ForwardingSource(ConnectionState connection) {
        this.connection = connection;
        this.timeout = new TimeoutHolder(this.connection.source.timeout());
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
