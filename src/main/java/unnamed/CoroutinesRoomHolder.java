package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A remembered composition coroutine scope (as rememberCoroutineScope keeps it): cancelled when it leaves the composition. */
public final class CoroutinesRoomHolder implements RememberObserver {
    public final CoroutineScope scope;

    public CoroutinesRoomHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
