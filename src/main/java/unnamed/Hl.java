package unnamed;

/** Compose members of Hl: colour helpers under their short names, and a boxed colour (Color). */
public final class Hl {
    /** Color.Transparent. */
    public static final long f = 0L;
    /** Color.White. */
    public static final long c = Colors.of(0xFFFFFFFFL);

    /** The packed colour. */
    public final long a;

    public Hl(long a) {
        this.a = a;
    }

    /** color.copy(alpha). */
    public static long b(float alpha, long color) {
        return Colors.copy(alpha, color);
    }

    /** Color equality. */
    public static boolean c(long a, long b) {
        return a == b;
    }
}
