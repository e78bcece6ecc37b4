package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights (FontWeight.Companion) under the names the code reads. */
public final class FontWeightHolder {
    public static final FontWeight w = FontWeight.Companion.getMedium();
    public static final FontWeight x = FontWeight.Companion.getSemiBold();
    public static final FontWeight y = FontWeight.Companion.getBold();
    public static final FontWeight bold = y;

    private FontWeightHolder() {
    }
}
