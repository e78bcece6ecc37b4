/*
 * Implements a flow stage holding a source and a kind; subclasses supply collectDirect. For kind 1
 * with capacity -3, collect avoids the base path: it calls collectDirect directly when the merged
 * context equals the caller's, or runs CollectBlock under the new context when only the
 * interceptor matches. Every other case uses the base collect. In kind 1 and in collectInto, a
 * result equal to COROUTINE_SUSPENDED passes through and anything else becomes EG0.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineCollectorNode extends FlowBase {

    /**
     * Appears only in toString: kind 0 prints it inside block[...], and other kinds print it as
     * is.
     */
    public final Object source;
    public final int kind;

    public CoroutineCollectorNode(Object obj, CoroutineContext context, int i, OverflowPolicy overflowPolicy, int i2) {
        super(context, i, overflowPolicy);
        this.kind = i2;
        this.source = obj;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.kind) {
            case 1: {
                Object unit = EG0.a;
                Object suspended = Xq.COROUTINE_SUSPENDED;
                Object result;
                // With the default capacity, collect without a channel when the context allows it
                if (this.capacity == -3) {
                    CoroutineContext callerContext = continuation.l();
                    CoroutineContext ownContext = this.context;
                    CoroutineContext newContext;
                    // The fold over ownContext with CopyableCheck decides between combining the
                    // contexts through S and merging them through ContextMerger.merge.
                    if (!((Boolean) ownContext.L(Boolean.FALSE, CopyableCheck.instance))) {
                        newContext = callerContext.S(ownContext);
                    } else {
                        newContext = ContextMerger.merge(callerContext, ownContext, false);
                    }
                    // When the context is unchanged, no switch is needed, so collectDirect runs in
                    // the caller's coroutine.
                    if (ArgChecks.areEqual(newContext, callerContext)) {
                        result = collectDirect(collector, continuation);
                        if (result == suspended) {
                            return result;
                        }
                        return unit;
                    }
                    ComposeConstantHolder interceptorKey = ComposeConstantHolder.interceptorKey;
                    // When the interceptor matches but other elements differ, the collector is
                    // wrapped in ContextBoundCollector with the caller's context, unless it
                    // already is a SinkCollector or PassThroughCollector. CollectBlock then runs
                    // under newContext.
                    if (ArgChecks.areEqual(newContext.f(interceptorKey), callerContext.f(interceptorKey))) {
                        CoroutineContext collectorContext = continuation.l();
                        FlowCollector target = !(collector instanceof SinkCollector || collector instanceof PassThroughCollector) ? new ContextBoundCollector(collector, collectorContext) : collector;
                        CollectBlock block = new CollectBlock(this, null);
                        result = ComparatorFactory.runInContext(newContext, target, KeyEvents.contextElements(newContext), block, continuation);
                        if (result == suspended) {
                            return result;
                        }
                        return unit;
                    }
                }
                // Other capacities, or a different interceptor, take the base class path.
                result = super.collect(collector, continuation);
                if (result != suspended) {
                    return unit;
                }
                return result;
            }
            default:
                // Other kinds return the base result without mapping it to EG0.a.
                return super.collect(collector, continuation);
        }
    }

    public abstract Object collectDirect(FlowCollector collector, Continuation continuation);

    @Override
    public Object collectInto(EventSink eventSink, Continuation continuation) {
        // Wraps the sink in SinkCollector so collectDirect can feed it; the same wrapper type is
        // exempt from re-wrapping in collect.
        Object result = collectDirect(new SinkCollector(eventSink), continuation);
        return result != Xq.COROUTINE_SUSPENDED ? EG0.a : result;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "block[" + this.source + "] -> " + super.toString();
            default:
                return this.source + " -> " + super.toString();
        }
    }
}
