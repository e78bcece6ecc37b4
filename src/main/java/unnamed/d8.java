/*
 * Passes animateFloatAsState through to the runtime composer and returns the animated float
 * wrapped in the code's State type.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;

/** Compose members of d8: animated values. */
public final class d8 {
    private d8() {
    }

    /** animateFloatAsState(target, spec, label). */
    @SuppressWarnings("unchecked")
    public static State b(float target, Object spec, String label, Composer composer, int changed) {
        // 0.01f is the visibility threshold. The finished listener is null, and both flag ints are
        // 0 rather than the caller's changed.
        State state = State.wrap(AnimateAsStateKt.animateFloatAsState(target, (AnimationSpec<Float>) spec, 0.01f, label, null, composer.real, 0, 0));
        composer.sync();
        return state;
    }
}
