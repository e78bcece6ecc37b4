package unnamed;

/** Modifier.shadow under the name the code calls. */
public final class ShadowModifiers {
    private ShadowModifiers() {
    }

    /** shadow(elevation, shape, clip, ambientColor, spotColor); bit 4 of defaults leaves clip to follow the elevation. */
    public static Modifier shadow(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, long ambientColor,
            long spotColor, int defaults) {
        return ComposeModifiers.shadow(modifier, elevation, shape, (defaults & 4) != 0 ? elevation > 0 : false, ambientColor, spotColor);
    }
}
