package unnamed;

/** Compose members of Hi0: mutableIntStateOf. */
public final class Hi0 {
    private Hi0() {
    }

    public static IntState y(int value) {
        return new IntState(value);
    }
}
