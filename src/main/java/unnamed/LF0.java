/*
 * Calls BackHandler on the real composer and then syncs the wrapper.
 */
package unnamed;

/** Compose members of LF0: BackHandler. */
public final class LF0 {
    private LF0() {
    }

    /** BackHandler(enabled, onBack). */
    public static void a(boolean enabled, Object onBack, Composer composer, int changed) {
        // BackHandler receives 0 for both mask arguments, whatever changed holds.
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, ComposeBridge.f0(onBack), composer.real, 0, 0);
        composer.sync();
    }
}
