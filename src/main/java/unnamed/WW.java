/*
 * Reads the current ViewModelStoreOwner from Compose's composition local through the wrapped
 * composer.
 */
package unnamed;

/** Compose members of WW: LocalViewModelStoreOwner.current. */
public final class WW {
    private WW() {
    }

    public static androidx.lifecycle.ViewModelStoreOwner a(Composer composer) {
        // 6 is passed as the getter's changed flags.
        androidx.lifecycle.ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(composer.real, 6);
        composer.sync();
        return owner;
    }
}
