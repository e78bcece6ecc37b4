/*
 * A two-argument suspend block: combine builds a fresh copy bound to the given continuation and
 * runs its step at once with EG0.a. That step rethrows a failed result, requests focus on the
 * stored requester, then calls onFocused. It finishes without suspending and returns EG0.a.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A labelled row's first focus (VotePageKt.LabeledRow with autoFocus): the row takes focus, then onFocused runs. */
public final class SuspendAndRun extends SuspendBlock implements Combiner {
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final qG onFocused;

    public SuspendAndRun(androidx.compose.ui.focus.FocusRequester focusRequester, qG onFocused, Continuation continuation) {
        super(2, continuation);
        this.focusRequester = focusRequester;
        this.onFocused = onFocused;
    }

    /**
     * The receiver is ignored, and the copy keeps the same requester and callback.
     */
    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        return new SuspendAndRun(focusRequester, onFocused, continuation);
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        return ((SuspendAndRun) create((Continuation) continuation, scope)).invokeSuspend(EG0.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The failure check comes first, so on a failed result neither focus nor the callback
        // happens. Focus is requested before onFocused runs.
        Results.throwOnFailure(result);
        focusRequester.requestFocus();
        onFocused.a();
        return EG0.a;
    }
}
