package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** Box under its short names: an empty Box, and the Box measure policy. */
public final class ge {
    private ge() {
    }

    /** Box(modifier) with no content. */
    public static void a(androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(ComposeBridge.unwrapModifier(modifier), composer.real, changed);
        composer.sync();
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return Layouts.box(alignment, propagateMinConstraints);
    }
}
