package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement's arrangements under their short names. */
public final class J9 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical c = Arrangement.INSTANCE.getCenter();

    private J9() {
    }

    /** spacedBy(space dp). */
    public static Arrangement.HorizontalOrVertical g(float space) {
        return ComposeModifiers.spacedBy(space);
    }
}
