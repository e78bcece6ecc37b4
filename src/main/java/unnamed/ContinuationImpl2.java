/*
 * Continuation whose public fields are slots with no logic of their own. w stores the resumed
 * value in savedValue, sets the top bit of labelBits, and calls delegate.d again with five nulls
 * and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends gq {
    public ExtraState extra;
    public int index;
    public Object savedValue;
    public int labelBits;
    public StateOwner owner;
    public Source source;
    public Chain chain;
    public Object subject;
    public StateHolder stateHolder;

    public final StateOwner delegate;

    public ContinuationImpl2(StateOwner delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object w(Object obj) {
        this.savedValue = obj;
        // The OR sets only bit 31 and leaves the lower label bits untouched.
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.d(null, null, null, null, null, this);
    }
}
