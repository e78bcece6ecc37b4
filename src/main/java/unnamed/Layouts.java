/*
 * Wraps the Row, Column and Box measure policies in the code's MeasurePolicy. The methods that
 * take a composer call the remembering library functions on composer.real with the caller's
 * changed flags, then sync the wrapper. The two-argument box needs no composer, so it can run
 * outside composition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** The remembered measure policies of Row, Column and Box, for the layouts the code emits itself. */
public final class Layouts {
    private Layouts() {
    }

    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // rowMeasurePolicy is itself composable, so it runs at this point in the composition, and
        // sync comes only after it returns.
        MeasurePolicy policy = new MeasurePolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, changed));
        composer.sync();
        return policy;
    }

    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        MeasurePolicy policy = new MeasurePolicy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed));
        composer.sync();
        return policy;
    }

    /** The Box policy without remembering (maybeCachedBoxMeasurePolicy). */
    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /**
     * Takes the same alignment and flag as the overload above, but the policy is remembered in the
     * composition under the caller's changed flags.
     */
    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        MeasurePolicy policy = new MeasurePolicy(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer.real, changed));
        composer.sync();
        return policy;
    }
}
