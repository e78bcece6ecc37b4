/*
 * Gives a border modifier and CompositionLocalProvider short static names; the provider runs on
 * the wrapper's real composer.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

/** Compose members of h70: border and CompositionLocalProvider. */
public final class h70 {
    private h70() {
    }

    /** Modifier.border(width dp, color, shape). */
    public static Modifier h(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return ComposeModifiers.border(modifier, width, color, shape);
    }

    /** CompositionLocalProvider(value) { content }. */
    public static void a(ProvidedValue<?> value, Object content, Composer composer, int changed) {
        // The mask 0x70 keeps only bits 4 to 6 of the flags, which Compose gives to the second
        // parameter, content.
        CompositionLocalKt.CompositionLocalProvider(value, ComposeBridge.content(content), composer.real, changed & 0x70);
        composer.sync();
    }
}
