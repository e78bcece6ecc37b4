/*
 * Runs once as a sheet's launched effect: combine builds a fresh copy bound to the given
 * continuation and runs its body at once, which requests focus on requester only while
 * contentFocused holds false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** A bottom sheet's opening effect: the focus moves into the sheet, unless its content already has it. */
public final class BottomSheetFocusEffect extends SuspendLambda implements Combiner {
    public final androidx.compose.ui.focus.FocusRequester requester;
    public final MutableState contentFocused;

    public BottomSheetFocusEffect(androidx.compose.ui.focus.FocusRequester requester, MutableState contentFocused, Continuation continuation) {
        // Arity 2 matches combine's two arguments, the scope and the continuation.
        super(2, continuation);
        this.requester = requester;
        this.contentFocused = contentFocused;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BottomSheetFocusEffect(this.requester, this.contentFocused, continuation);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // create ignores the scope argument, so the body sees only the captured requester and
        // state.
        return ((BottomSheetFocusEffect) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any focus work.
        ResultKt.throwOnFailure(obj);
        if (!((Boolean) this.contentFocused.getValue()).booleanValue()) {
            try {
                this.requester.requestFocus();
            } catch (IllegalStateException e) {
                // The sheet's content is not placed yet; it stays unfocused.
            }
        }
        return Unit.INSTANCE;
    }
}
