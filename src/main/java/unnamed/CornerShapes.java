package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Rounded-corner shapes (corner radius in dp) under the names the code calls. */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedCornerShape rounded(float radius) {
        return ComposeModifiers.rounded(radius);
    }

    public static RoundedCornerShape b(float radius) {
        return ComposeModifiers.rounded(radius);
    }

    /** CircleShape. */
    public static final RoundedCornerShape a = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
}
