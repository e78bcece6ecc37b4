/*
 * Continuation handed to SuspendTarget.execute: each resume stores the result, sets the sign bit
 * of label, and re-enters execute with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationBase {
    public final SuspendTarget continuation;
    public Object result;
    public SuspendTarget resultHolder;
    public int label;

    public ContinuationWrapper(SuspendTarget target, Continuation continuation2) {
        super(continuation2);
        this.continuation = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.continuation.execute(this);
    }
}
