package unnamed;

/** TextStyle.copy under the names the code calls (see TextStyleCopies.copy). */
public final class TextStyle2 {
    private TextStyle2() {
    }

    public static androidx.compose.ui.text.TextStyle a(Object style, long color, long fontSize, Object a3, Object a4, Object a5,
            long letterSpacing, long long2, Object a8, Object a9, int mask) {
        return TextStyleCopies.copy(style, color, fontSize, a3, a4, a5, letterSpacing, long2, a8, a9, mask);
    }
}
