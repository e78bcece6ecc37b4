package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows the lifecycle of the screen that pairs a provider from a phone (EventHandler kind 3):
 * the pairing page is served while the screen is started and stopped when it stops.
 */
public final class LifecycleWatcher implements LifecycleEventObserver {
    public final int kind;
    public final ProviderViewModel viewModel;

    public LifecycleWatcher(int kind, ProviderViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            viewModel.startPairing();
        } else if (event == Lifecycle.Event.ON_STOP) {
            viewModel.reset();
        }
    }
}
