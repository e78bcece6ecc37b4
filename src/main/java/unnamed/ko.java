package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The remembered holder of a composition's coroutine scope (rememberCoroutineScope's,
 * CompositionScopedCoroutineScopeCanceller): the scope is cancelled when the composition forgets it.
 */
public final class ko implements androidx.compose.runtime.RememberObserver {
    public final CoroutineScope s;

    public ko(CoroutineScope scope) {
        this.s = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(s, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(s, null);
    }
}
