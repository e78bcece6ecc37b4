package unnamed;

import java.util.Set;

import kotlin.collections.ArraysKt;

/** Kotlin's toSet (kotlin.collections.ArraysKt) under the name the code calls. */
public final class SetHelpers {

    private SetHelpers() {
    }

    /** The array's distinct elements, in order. */
    public static <T> Set<T> toSet(T[] array) {
        return ArraysKt.toSet(array);
    }
}
