/*
 * Holds the suspension state for TvAccountRepository.fetchRoadmap. When resumed, it stores the
 * result, sets the top bit of label and calls fetchRoadmap again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationBase {
    public String tag;
    public TvAccountRepository state;
    public int label;
    public Object result;
    public final TvAccountRepository owner;

    public ContinuationState(TvAccountRepository tvAccountRepository, Continuation continuation) {
        super(continuation);
        this.owner = tvAccountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRoadmap(this);
    }
}
