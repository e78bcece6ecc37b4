package unnamed;

/** A focus direction (Compose FocusDirection, boxed): 3 left, 4 right, 5 up, 6 down. */
public final class tE {
    public final int a;

    public tE(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof tE && ((tE) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
