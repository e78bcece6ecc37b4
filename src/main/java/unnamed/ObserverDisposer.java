package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;

/**
 * What EventHandler kind 3's DisposableEffect undoes when the pairing screen goes: the lifecycle
 * watcher is removed and the pairing stopped.
 */
public final class ObserverDisposer implements DisposableEffectResult {
    public final Lifecycle lifecycle;
    public final LifecycleWatcher watcher;
    public final ProviderViewModel viewModel;
    public final int kind;

    public ObserverDisposer(Lifecycle lifecycle, LifecycleWatcher watcher, ProviderViewModel viewModel, int kind) {
        this.lifecycle = lifecycle;
        this.watcher = watcher;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        lifecycle.removeObserver(watcher);
        viewModel.reset();
    }
}
