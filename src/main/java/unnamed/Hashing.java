package unnamed;

import java.util.List;

/** One step of a data class's hashCode, as R8 outlines it: (hash + value.hashCode()) * multiplier. */
public final class Hashing {
    private Hashing() {
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixList(int hash, int multiplier, List value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
