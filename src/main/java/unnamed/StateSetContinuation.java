/*
 * Two-argument suspend block whose body sets the flag on the held observable state to false and
 * completes with Unit. combine builds a fresh instance bound to the given continuation and runs
 * its body at once, returning Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class StateSetContinuation extends SuspendBlock implements Combiner {
    public final ObservableValue state;

    public StateSetContinuation(ObservableValue observableValue, Continuation continuation) {
        super(2, continuation);
        this.state = observableValue;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new StateSetContinuation(this.state, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The arguments are swapped on purpose: obj2 is the continuation and obj the scope,
        // matching create's parameter order.
        StateSetContinuation continuation = (StateSetContinuation) create((Continuation) obj2, (CoroutineScope) obj);
        kotlin.Unit result = VoidResult.INSTANCE;
        continuation.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before the state is touched.
        ResultChecks.throwOnFailure(obj);
        StateUtils.setFlag(this.state, false);
        return VoidResult.INSTANCE;
    }
}
