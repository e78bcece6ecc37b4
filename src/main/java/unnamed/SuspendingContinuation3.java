/*
 * Continuation that resumes a Handle's suspending call: it stores the incoming result, sets the
 * top flag bit and re-enters Handle.continueWith with itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationBase {
    public Object pendingResult;

    public int flags;
    public SeriesInfo pendingSuspension;

    public final Handle owner;

    public SuspendingContinuation3(Handle owner, CallerContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingResult = result;
        this.flags |= 0x80000000;
        return Handle.continueWith(this.owner, null, null, this);
    }
}
