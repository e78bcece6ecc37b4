/*
 * Wraps a Throwable, rejecting null with NullPointerException in the constructor. Loading the
 * class builds one instance around a FailureCause and discards it.
 */
package unnamed;

import java.util.Objects;

public final class Failure {
    public final Throwable exception;

    static {
        new Failure(new FailureCause("Failure occurred while trying to finish a future.", 1));
    }

    public Failure(Throwable th) {
        boolean d = y0.d;
        Objects.requireNonNull(th);
        this.exception = th;
    }
}
