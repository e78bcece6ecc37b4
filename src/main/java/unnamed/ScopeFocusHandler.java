package unnamed;

import androidx.compose.ui.focus.FocusRequester;
import kotlinx.coroutines.CoroutineScope;

/** Moves the focus to a requester (the scope is the composition's, kept for the caller). */
public final class ScopeFocusHandler implements ValueProvider2 {
    public final CoroutineScope scope;
    public final FocusRequester requester;
    public final int kind;

    public ScopeFocusHandler(CoroutineScope scope, FocusRequester requester, int kind) {
        this.scope = scope;
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        // A requester whose node has left the composition has nothing to focus.
        try {
            requester.requestFocus();
        } catch (IllegalStateException e) {
            // nothing to focus
        }
        return EG0.a;
    }
}
