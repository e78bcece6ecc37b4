/*
 * Continuation for a suspending call on a Handle: invokeSuspend stores the resumed value in
 * result, sets label's sign bit, and calls Handle.runSuspend again with this continuation.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {
    public Object result;
    public final Handle gateway;
    public int label;

    public SuspendingContinuation2(Handle gateway, CoroutineContinuation continuation) {
        super(continuation);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Handle.runSuspend(this.gateway, this);
    }
}
