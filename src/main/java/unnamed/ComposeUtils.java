/*
 * Forwards clip, with its modifier and shape unchanged, to ComposeModifiers.clip.
 */
package unnamed;

/** Compose members of ComposeUtils: clip. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Modifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return ComposeModifiers.clip(modifier, shape);
    }
}
