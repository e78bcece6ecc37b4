package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** The Row measure policy under the names the code calls (see Layouts.row). */
public final class RowLayouts {
    private RowLayouts() {
    }

    public static MeasurePolicy b(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return Layouts.row(arrangement, alignment, composer, changed);
    }
}
