/*
 * Forwards a TextStyle copy request unchanged to TextStyleCopies.copy and returns its result, with
 * every argument, the mask included, passed in the same order.
 */
package unnamed;

/** TextStyle.copy under another name (see TextStyleCopies.copy). */
public final class FontStyleHolder {
    private FontStyleHolder() {
    }

    public static androidx.compose.ui.text.TextStyle copy(Object style, long color, long fontSize, Object a3, Object a4, Object a5,
            long letterSpacing, long long2, Object a8, Object a9, int mask) {
        return TextStyleCopies.copy(style, color, fontSize, a3, a4, a5, letterSpacing, long2, a8, a9, mask);
    }
}
