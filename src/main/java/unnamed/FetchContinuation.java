/*
 * Continuation state for SnapState.settle. On resume it stores the result, sets the sign bit of
 * label and calls settle again with itself, so settle can pick up where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public Pic $out;
    public final SnapState this$0;

    public FetchContinuation(SnapState this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.settle(0L, null, this);
    }
}
