package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/** Compose members of om0: rounded-corner and circle shapes. */
public final class om0 {
    private om0() {
    }

    public static RoundedCornerShape b(float radius) {
        return ComposeModifiers.rounded(radius);
    }

    public static androidx.compose.ui.graphics.Shape a() {
        return ComposeModifiers.circle();
    }
}
