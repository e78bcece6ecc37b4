package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/** The Column measure policy under the name the code calls (see Layouts.column). */
public final class Zl {
    private Zl() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return Layouts.column(arrangement, alignment, composer, changed);
    }
}
