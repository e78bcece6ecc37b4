/*
 * Background task, named and created with flag true for nB0, that hands one event from a WL
 * connection to the connection's listener t. The kind field picks which listener method gets the
 * payload. Both paths return -1 from a.
 */
package unnamed;

import java.io.IOException;

public final class Http2ReaderTask extends nB0 {
    public final int kind;
    public final WL connection;
    public final Object payload;

    public Http2ReaderTask(String name, WL connection, Object payload, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.payload = payload;
        super(name, true);
    }

    @Override
    public final long a() {
        // Kind 0 passes the connection and the payload's s field, cast to Ds0, to the listener's
        // a. Any other kind treats the payload as a dM stream and passes it to b.
        switch (this.kind) {
            case 0:
                WL connection = this.connection;
                connection.t.a(connection, (Ds0) ((Fj0) payload).s);
                return -1;
            default:
                try {
                    // The listener declares no checked exception; this keeps the catch legal.
                    if (false) {
                        throw (IOException) null;
                    }
                    this.connection.t.b((dM) payload);
                } catch (IOException e) {
                    // The failure is logged at level 4 with the connection's v field in the
                    // message. Then c(2, e) is called on the same stream.
                    Rb0 rb0 = Rb0.a;
                    Rb0 rb02 = Rb0.a;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Http2Connection.Listener failure for ");
                    stringBuilder.append(this.connection.v);
                    rb02.getClass();
                    Rb0.i(4, stringBuilder.toString(), e);
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((dM) payload).c(2, e);
                    } catch (IOException e2) {
                        // Failure while closing the stream is ignored.
                    }
                }
                return -1;
        }
    }
}
