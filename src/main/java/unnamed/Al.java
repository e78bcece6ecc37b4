package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (kotlin.collections.CollectionsKt) under their short names. */
public final class Al {

    private Al() {
    }

    /** The last index of the list, -1 when empty. */
    public static int g0(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List h0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void k0() {
        CollectionsKt.throwCountOverflow();
    }

    public static void l0() {
        CollectionsKt.throwIndexOverflow();
    }
}
