package unnamed;

/** The step of a generated hashCode: the hash so far plus the value's hash, times the multiplier. */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The same step for a value that may be null, whose hash counts as 0. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
