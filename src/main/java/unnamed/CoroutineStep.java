/*
 * Suspend lambda that also acts as a Combiner: combine makes a fresh step tied to the second
 * argument's continuation and runs it at once with Unit, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CoroutineStep extends SuspendLambda implements Combiner {
    public CoroutineStep(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        return new CoroutineStep(2, completion);
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        Object controller = p1;
        CoroutineStep step = (CoroutineStep)n((Continuation)p2, controller);
        Unit unit = Unit.INSTANCE;
        step.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        // Rethrows a failed incoming result; otherwise the step finishes with Unit.
        ResultKt.throwOnFailure(result);
        return unit;
    }
}
