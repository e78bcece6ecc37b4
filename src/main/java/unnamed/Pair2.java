package unnamed;

import java.io.Serializable;

/**
 * Kotlin's Pair (kotlin.Pair) as the code uses it: two values read as fields, first and second, or
 * by their short names s and t. Equal when both values are equal.
 */
public class Pair2<A, B> implements Serializable {

    public final A first;
    public final B second;
    public final A s;
    public final B t;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
        this.s = first;
        this.t = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> pair = (Pair2<?, ?>) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(first, pair.first)
                && kotlin.jvm.internal.Intrinsics.areEqual(second, pair.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
