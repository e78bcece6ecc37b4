/*
 * A cancelled state for a continuation. With a null cause it builds a CancellationException naming
 * the continuation; otherwise it keeps the given cause. The resumed flag starts at 0, and
 * resumedUpdater changes it atomically through the volatile field.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class ContinuationCancellation extends CancelledState {
    private volatile int _resumed$volatile;
    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ContinuationCancellation.class,"_resumed$volatile");
    
    public ContinuationCancellation(Continuation continuation, Throwable cause, boolean z) {
        super(cause == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : cause, z);
        this._resumed$volatile = 0;
    }
}
