package unnamed;

import java.util.Set;

/** Kotlin's set functions (kotlin.collections.SetsKt) under their short names. */
public final class SetsKt {

    private SetsKt() {
    }

    public static <T> Set<T> I(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
