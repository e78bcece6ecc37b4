/*
 * Carries the throwable behind a cancellation. When FutureBase.USE_CANCELLATION_CAUSES is set, the
 * two shared instances stay null; otherwise the class initializer builds each once with a null
 * cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelState {
    public static CancelState CANCELLED_NULL;
    public static CancelState CANCELLED;
    public final Throwable cause;

    public CancelState(boolean cancelled, CancellationException cause) {
        this.cause = cause;
    }

    static {
        if (FutureBase.USE_CANCELLATION_CAUSES) {
            CANCELLED_NULL = null;
            CANCELLED = null;
        } else {
            CANCELLED_NULL = new CancelState(false, null);
            CANCELLED = new CancelState(true, null);
        }
    }
}
