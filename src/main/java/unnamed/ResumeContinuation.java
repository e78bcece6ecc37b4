/*
 * Continuation tied to an sM owner. w stores the incoming result, sets the sign bit of label, and
 * calls owner.b again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends gq {
    public Object result;
    public int label;
    public final sM owner;

    public ResumeContinuation(sM sMVar, Continuation continuation) {
        super(continuation);
        this.owner = sMVar;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
