package unnamed;

/** Compose members of om0: rounded-corner and circle shapes. */
public final class om0 {
    private om0() {
    }

    /** CircleShape. */
    public static final nm0 a = new nm0(ComposeModifiers.circle());

    public static nm0 b(float radius) {
        return new nm0(ComposeModifiers.rounded(radius));
    }

    public static nm0 a() {
        return a;
    }
}
