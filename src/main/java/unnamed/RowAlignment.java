/*
 * Gives four names for one Row measure policy lookup; each passes its arrangement, vertical
 * alignment, composer and flags straight to Layouts.row, so all return the same policy for the
 * same input.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** The Row measure policy under the names the code calls (see Layouts.row). */
public final class RowAlignment {
    /**
     * Everything here is static; the private constructor keeps the class from being made.
     */
    private RowAlignment() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return Layouts.row(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return Layouts.row(arrangement, alignment, composer, changed);
    }

    /**
     * Same as rowMeasurePolicy, under the short name some callers use.
     */
    public static MeasurePolicy b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return Layouts.row(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return Layouts.row(arrangement, alignment, composer, changed);
    }
}
