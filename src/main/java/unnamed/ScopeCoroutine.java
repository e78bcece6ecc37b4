/*
 * Coroutine body of arity two. o casts its first argument to FlowCollector, creates a fresh
 * instance bound to the given continuation through n, and runs that instance's w with EG0.a. w
 * passes the result to ug0.t, then calls getClass on owner, which throws NullPointerException when
 * owner is null, and returns EG0.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ScopeCoroutine extends yz0 implements vG {
    public final ScopeOwner owner;

    public ScopeCoroutine(ScopeOwner owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation n(Continuation continuation, Object flow) {
        return new ScopeCoroutine(this.owner, continuation);
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        FlowCollector scope = (FlowCollector) obj;
        ScopeCoroutine flowCollector = (ScopeCoroutine) n((Continuation) obj2, scope);
        kotlin.Unit runnableJob = EG0.a;
        flowCollector.w(runnableJob);
        return runnableJob;
    }

    @Override
    public final Object w(Object obj) {
        ug0.t(obj);
        this.owner.getClass();
        return EG0.a;
    }
}
