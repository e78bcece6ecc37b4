package unnamed;

/** Compose members of ColorUtils: colour helpers and a few colours. */
public final class ColorUtils {
    public static final long transparent = 0L;
    public static final long TRANSPARENT = 0L;
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = ComposeModifiers.unspecifiedColor();
    public static final long black = Colors.of(0xFF000000L);
    /** The panel behind a pairing or link code. */
    public static final long codeBackground = Colors.of(0xFFFFFFFFL);

    /** The colour, where the code boxes one (a gradient's colour list). */
    public final long value;

    public ColorUtils(long value) {
        this.value = value;
    }

    public static long withAlpha(float alpha, long color) {
        return Colors.copy(alpha, color);
    }

    public static long copy(float alpha, long color) {
        return Colors.copy(alpha, color);
    }

    public static long b(float alpha, long color) {
        return Colors.copy(alpha, color);
    }

    public static long fromLong(long argb) {
        return Colors.of(argb);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    /** The red, green and blue components of a packed colour. */
    public static float h(long color) {
        return ComposeModifiers.red(color);
    }

    public static float g(long color) {
        return ComposeModifiers.green(color);
    }

    public static float e(long color) {
        return ComposeModifiers.blue(color);
    }

    /** Color.Transparent and Color.White, packed. */
    public static final long f = 0L;
    public static final long c = Colors.of(0xFFFFFFFFL);

    public static final long highlight = ColorSchemeKeys.highlight;
}
