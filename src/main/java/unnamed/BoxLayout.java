/*
 * Forwards two operations under many names: both three-argument draw methods call ge.a, and all
 * six policy methods return Layouts.box(alignment, propagateMinConstraints) as is, so any alias
 * can replace another without changing the result.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Box under the names the code calls: an empty Box and the Box measure policy (see ge, Layouts). */
public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * Box is overloaded: a modifier, composer and flags select this draw form, while an alignment
     * and a boolean select the policy form below.
     */
    public static void Box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ge.a(modifier, composer, changed);
    }

    public static void box(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        ge.a(modifier, composer, changed);
    }

    /** The Box measure policy (as e). */
    public static MeasurePolicy Box(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    /**
     * Adds no cache of its own; any reuse of policies happens inside Layouts.box.
     */
    public static MeasurePolicy getMaybeCachedBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    /**
     * Not wrapped in remember; each call goes straight to Layouts.box.
     */
    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measure(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }
}
