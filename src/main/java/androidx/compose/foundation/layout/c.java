package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import unnamed.ComposeModifiers;
import unnamed.FillElement;

/** Size modifiers (SizeKt) under the short names the app calls; sizes in dp. */
public final class c {
    /** The whole-size fill (fillMaxSize()). */
    public static final FillElement c = new FillElement(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

    private c() {
    }

    public static unnamed.Modifier f(Modifier modifier, float fraction) {
        return ComposeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static unnamed.Modifier c(Modifier modifier, float fraction) {
        return ComposeModifiers.fillMaxHeight(modifier, fraction);
    }

    public static unnamed.Modifier h(Modifier modifier, float height) {
        return ComposeModifiers.height(modifier, height);
    }

    public static unnamed.Modifier q(Modifier modifier, float width) {
        return ComposeModifiers.width(modifier, width);
    }

    public static unnamed.Modifier n(Modifier modifier, float size) {
        return ComposeModifiers.size(modifier, size);
    }

    /** size(size) on the empty modifier. */
    public static unnamed.Modifier k(float size) {
        return ComposeModifiers.size(null, size);
    }

    public static unnamed.Modifier o(Modifier modifier, float width, float height) {
        return ComposeModifiers.size(modifier, width, height);
    }

    /** widthIn(max = max). */
    public static unnamed.Modifier r(Modifier modifier, float max) {
        return ComposeModifiers.widthIn(modifier, 0.0f, max, 1);
    }

    /** heightIn(min, max); bits 1 and 2 of defaults leave min or max unset. */
    public static unnamed.Modifier j(Modifier modifier, float min, float max, int defaults) {
        return ComposeModifiers.heightIn(modifier, min, max, defaults);
    }
}
