package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** Font weights under another set of names (see FontWeightHolder). */
public final class FontWeights {
    public static final FontWeight emphasized = FontWeightHolder.x;
    public static final FontWeight strong = FontWeightHolder.y;

    private FontWeights() {
    }
}
