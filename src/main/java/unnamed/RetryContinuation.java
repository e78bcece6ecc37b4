/*
 * Continuation that, on each resume, saves the result and re-enters the body's execute with itself
 * as the continuation.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public RetryOperation job;
    public DelegateHandle delegate;
    public Combiner callback;
    public final RetryOperation body;
    public Object result;
    public int label;

    public RetryContinuation(RetryOperation body, CoroutineContinuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i2;
        this.result = obj;
        i2 = this.label;
        // Sets the sign bit and keeps the lower bits: label 2 becomes Integer.MIN_VALUE | 2.
        this.label = i2 | Integer.MIN_VALUE;
        return this.body.execute(null, null, this);
    }
}
