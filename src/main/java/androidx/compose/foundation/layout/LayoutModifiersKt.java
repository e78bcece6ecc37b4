/*
 * Static helpers that pass the app's modifier and padding or aspect-ratio values to
 * ComposeModifiers and return its unnamed.Modifier for further chaining.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import unnamed.ComposeModifiers;

/** Padding and aspect-ratio modifiers (PaddingKt, AspectRatioKt) under the names the app calls. */
public final class LayoutModifiersKt {
    private LayoutModifiersKt() {
    }

    public static unnamed.Modifier padding(Modifier modifier, float all) {
        return ComposeModifiers.padding(modifier, all);
    }

    /**
     * Horizontal goes before vertical, the order the two-float ComposeModifiers.padding overload
     * takes them.
     */
    public static unnamed.Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return ComposeModifiers.padding(modifier, horizontal, vertical);
    }

    public static unnamed.Modifier aspectRatio(Modifier modifier, float ratio) {
        return ComposeModifiers.aspectRatio(modifier, ratio);
    }
}
