/*
 * Disposal handle that removes a LifecycleObserver from its Lifecycle when dispose is called. Both
 * branches of the phase switch perform the same removal, so the phase value does not change what
 * happens.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class DispatchTask implements DisposableEffectResult {

    public final int phase;
    public final Lifecycle host;
    public final LifecycleObserver item;

    public DispatchTask(Lifecycle abstractChannelHolder, LifecycleObserver item, int phase) {
        this.phase = phase;
        this.host = abstractChannelHolder;
        this.item = item;
    }

    @Override
    public final void dispose() {
        // Phase 0 and every other phase call removeObserver with the same stored host and item,
        // and no other cleanup is done.
        switch (this.phase) {
            case 0: {
                Lifecycle abstractChannelHolder = this.host;
                LifecycleObserver item = this.item;
                abstractChannelHolder.removeObserver(item);
                return;
            }
            default: {
                Lifecycle abstractChannelHolder2 = this.host;
                LifecycleObserver item2 = this.item;
                abstractChannelHolder2.removeObserver(item2);
                return;
            }
        }
    }
}
