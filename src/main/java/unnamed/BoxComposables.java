/*
 * Two static forwarders: a passes its modifier, composer and flags to ge.a; e returns
 * Layouts.box's policy for the same alignment and flag.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Box under another set of names (see BoxLayout). */
public final class BoxComposables {
    private BoxComposables() {
    }

    public static void a(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ge.a(modifier, composer, changed);
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }
}
