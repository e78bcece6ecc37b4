/*
 * Continuation whose public fields are slots with no logic of their own. w stores the resumed
 * value in result, sets the top bit of labelBits, and calls ConstraintTrackingWorker.g with
 * constraintWorker and this object.
 */
package unnamed;

import androidx.work.impl.workers.ConstraintTrackingWorker;
import kotlin.coroutines.Continuation;

public final class WorkerResultContinuation extends gq {
    public ConstraintTrackingWorker worker;

    public dW tracker;

    public Object result;

    public int labelBits;

    public final ConstraintTrackingWorker constraintWorker;

    public WorkerResultContinuation(ConstraintTrackingWorker constraintWorker, Continuation completion) {
        super(completion);
        this.constraintWorker = constraintWorker;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // The OR sets only bit 31 and leaves the lower label bits untouched.
        this.labelBits |= Integer.MIN_VALUE;
        return ConstraintTrackingWorker.g(this.constraintWorker, this);
    }
}
