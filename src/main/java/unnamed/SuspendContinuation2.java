/*
 * Continuation for a suspended ak0.i call: w stores the resumed result, sets label's sign bit, and
 * calls ak0.i again with null, null, 0L, null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends gq {
    public int label;
    public P8 receiver;
    public J8 target;
    public rG block;
    public Fj0 reference;
    public Object latestValue;

    @Override
    public final Object w(Object result) {
        this.latestValue = result;
        this.label |= Integer.MIN_VALUE;
        return ak0.i(null, null, 0L, null, this);
    }

    public SuspendContinuation2(Continuation continuation) {
        super(continuation);
    }
}
