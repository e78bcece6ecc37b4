/*
 * Runs as a coroutine effect for the hidden-categories sheet: combine builds a fresh copy bound to
 * the given continuation and runs its body at once, which checks the captured list and calls the
 * dismiss callback when it is empty.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The hidden-categories sheet's effect: once nothing is hidden any more, the sheet closes. */
public final class HiddenCategoriesEffect extends SuspendLambda implements Combiner {
    public final List hiddenItems;
    public final kotlin.jvm.functions.Function0 onDismiss;

    public HiddenCategoriesEffect(List hiddenItems, kotlin.jvm.functions.Function0 onDismiss, Continuation continuation) {
        super(2, continuation);
        this.hiddenItems = hiddenItems;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new HiddenCategoriesEffect(this.hiddenItems, this.onDismiss, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return ((HiddenCategoriesEffect) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Each run checks the list captured at creation; an empty list calls onDismiss on every
        // run, not just the first.
        if (this.hiddenItems.isEmpty()) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
