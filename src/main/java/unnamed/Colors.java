package unnamed;

/** Packed Compose colours (sRGB): from ARGB values, with another alpha, composited. */

public final class Colors {
    private Colors() {
    }

    /** Color(argb): the packed value of a 32-bit ARGB colour. */
    public static long of(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long copy(float alpha, long color) {
        return ComposeModifiers.withAlpha(color, alpha);
    }

    public static long over(long foreground, long background) {
        return ComposeModifiers.compositeOver(foreground, background);
    }
}
