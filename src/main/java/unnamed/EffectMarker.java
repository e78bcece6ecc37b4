/*
 * A one-shot suspend block that requests focus on the requester unless restoreFocus holds true.
 * combine builds a fresh copy bound to the given continuation and runs its body at once with Unit
 * as the resume value, so each run starts from the captured requester and state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The search screen's first focus (VotePageKt.SearchScreen): the search field takes focus unless a
 * saved selection is to get it back.
 */
public final class EffectMarker extends SuspendBlock implements Combiner {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final MutableState restoreFocus;

    public EffectMarker(androidx.compose.ui.focus.FocusRequester focusRequester, MutableState restoreFocus, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.restoreFocus = restoreFocus;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        return new EffectMarker(focusRequester, restoreFocus, continuation);
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        return ((EffectMarker) create((Continuation) continuation, scope)).invokeSuspend(EG0.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        // The state is read when the block runs, so a value set after composition still counts.
        if (!((Boolean) restoreFocus.getValue()).booleanValue()) {
            focusRequester.requestFocus();
        }
        return EG0.a;
    }
}
