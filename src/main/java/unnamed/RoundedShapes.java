package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Rounded-corner shapes under another name (see CornerShapes). */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedCornerShape rounded(float radius) {
        return ComposeModifiers.rounded(radius);
    }
}
