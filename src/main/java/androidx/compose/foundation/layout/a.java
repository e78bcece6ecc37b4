package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import unnamed.ComposeModifiers;

/** Padding and related layout modifiers (PaddingKt ...) under the short names the app calls. */
public final class a {
    private a() {
    }

    public static unnamed.Modifier h(Modifier modifier, float all) {
        return ComposeModifiers.padding(modifier, all);
    }

    public static unnamed.Modifier i(Modifier modifier, float horizontal, float vertical) {
        return ComposeModifiers.padding(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical); bit 1 of defaults leaves horizontal 0, bit 2 vertical. */
    public static unnamed.Modifier j(Modifier modifier, float horizontal, float vertical, int defaults) {
        return ComposeModifiers.padding(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    public static unnamed.Modifier k(Modifier modifier, float start, float top, float end, float bottom) {
        return ComposeModifiers.padding(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom); bits 1, 2, 4 and 8 of defaults leave a side 0. */
    public static unnamed.Modifier l(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return ComposeModifiers.padding(modifier, (defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom);
    }

    public static unnamed.Modifier a(Modifier modifier, float ratio) {
        return ComposeModifiers.aspectRatio(modifier, ratio);
    }

    /** height(IntrinsicSize.Min). */
    public static unnamed.Modifier d(Modifier modifier) {
        return ComposeModifiers.intrinsicMinHeight(modifier);
    }
}
