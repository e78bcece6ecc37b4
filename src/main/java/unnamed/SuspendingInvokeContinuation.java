/*
 * Keeps StateHost.n's locals (repository, items, position, channelsCache) across a suspension; w
 * stores the resumed value, sets label's sign bit to flag a resumption, and re-enters owner.n with
 * this frame.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendingInvokeContinuation extends gq {
    public final StateHost owner;
    public int label;
    public StateHost repository;
    public List items;
    public long position;
    public Object result;
    public ChannelEntity channelsCache;

    public SuspendingInvokeContinuation(StateHost owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.n(null, this);
    }
}
