package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangements under the names one screen reads them by (see J9). */
public final class Alignment {
    /** The column's arrangement (Arrangement.Top). */
    public static final Arrangement.Vertical START = J9.b;
    /** The row's arrangement (Arrangement.Center). */
    public static final Arrangement.HorizontalOrVertical CENTER_VERTICAL = J9.c;

    private Alignment() {
    }
}
