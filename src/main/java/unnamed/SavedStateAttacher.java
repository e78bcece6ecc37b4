/*
 * Links a key's saved-state provider to a registry while tracking a lifecycle. attach registers
 * this listener and the provider once, and a destroy event clears the flag and unregisters the
 * listener, which allows a later attach.
 */
package unnamed;

import java.io.Closeable;

public final class SavedStateAttacher implements LifecycleListener, Closeable {

    public final String key;
    public final StateHandle provider;
    /**
     * Guards attach: it is set by attach and cleared only on ON_DESTROY.
     */
    public boolean attached;

    public SavedStateAttacher(String str, StateHandle provider) {
        this.key = str;
        this.provider = provider;
    }

    @Override
    public final void onEvent(ZU owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            // Every event other than ON_DESTROY is ignored.
            owner.e().unregister(this);
        }
    }

    /**
     * close does nothing.
     */
    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }

    public final void attach(AbstractChannelHolder lifecycle, StateRegistry registry) {
        ArgChecks.checkParam(registry, "registry");
        ArgChecks.checkParam(lifecycle, "lifecycle");
        if (!this.attached) {
            this.attached = true;
            lifecycle.register(this);
            BundleProvider savedStateProvider = this.provider.savedStateProvider;
            registry.registerProvider(this.key, savedStateProvider);
            return;
        }
        // A second attach without a destroy in between throws IllegalStateException.
        throw new IllegalStateException("Already attached to lifecycleOwner".toString());
    }
}
