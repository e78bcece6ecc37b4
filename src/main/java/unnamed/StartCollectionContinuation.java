/*
 * Suspend lambda that starts collecting from the model's H source at most once. combine builds a
 * fresh copy bound to the given continuation and runs its body at once. The body launches
 * CollectInteractions through Mh0.W on model.n0() with a new NoopCallback, then stores that
 * callback in model.S.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StartCollectionContinuation extends SuspendLambda implements Combiner {
    public final ScreenModel model;

    public StartCollectionContinuation(ScreenModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation n(Continuation completion, Object value) {
        return new StartCollectionContinuation(this.model, completion);
    }

    @Override
    public final Object combine(Object a, Object b) {
        StartCollectionContinuation continuation = (StartCollectionContinuation) n((Continuation) b, a);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so combine returns Unit once the body has run.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ug0.t(result);
        ScreenModel model = this.model;
        // A non-null model.S marks the start as done. It is set even when H is null, so a later
        // run never starts collection for this model.
        if (model.S == null) {
            NoopCallback collector = new NoopCallback();
            L20 source = model.H;
            if (source != null) {
                Mh0.W(model.n0(), null, null, new CollectInteractions(source, collector, null), 3);
            }
            model.S = collector;
        }
        return Unit.INSTANCE;
    }
}
