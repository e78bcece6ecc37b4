/*
 * Flow node that stores a ChannelQueries in the inherited label field and forwards collection to
 * it. create builds a new node around the same ChannelQueries with the requested context, capacity
 * and overflow mode.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.CoroutineContext;

public final class SuspendTransformFlow extends CoroutineCollectorNode {

    public SuspendTransformFlow(ChannelQueries flow, CoroutineContext context, int capacity, OverflowMode onBufferOverflow, int defaults) {
        // Bits 2, 4 and 8 of defaults replace the arguments with EmptyContext.s, capacity -3 and
        // OverflowMode.SUSPEND. For example, defaults 6 keeps only the passed onBufferOverflow.
        super(flow, (defaults & 2) != 0 ? EmptyContext.s : context, (defaults & 4) != 0 ? -3 : capacity, (defaults & 8) != 0 ? OverflowMode.SUSPEND : onBufferOverflow, 1);
    }

    @Override
    public final Yj create(CoroutineContext ctx, int capacity, OverflowMode onBufferOverflow) {
        // The (Object) cast selects the second constructor, so ctx, capacity and overflow mode
        // reach the superclass as given, with no default substitution.
        return new SuspendTransformFlow((Object) (ChannelQueries) this.label, ctx, capacity, onBufferOverflow, 1);
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        Object result = ((ChannelQueries) this.label).b(collector, $completion);
        // Any result other than the suspended marker is replaced by EG0.a, so a caller sees either
        // suspension or that single value.
        return result == Xq.COROUTINE_SUSPENDED ? result : EG0.a;
    }

    @Override
    public final ChannelQueries getTransform() {
        return (ChannelQueries) this.label;
    }

    public SuspendTransformFlow(Object flow, CoroutineContext context, int capacity, OverflowMode onBufferOverflow, int flags) {
        super(flow, context, capacity, onBufferOverflow, flags);
    }
}
