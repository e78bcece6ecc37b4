package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's list functions (kotlin.collections.CollectionsKt) under the names the code calls. */
public final class ListUtils {

    private ListUtils() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List h0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** The valid indices of the list, 0 to its last index. */
    public static IndexRange indices(List list) {
        return new IndexRange(0, list.size() - 1);
    }

    public static List listOfNotNull(Object... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static void l0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** An unmodifiable copy of the list (okhttp3.internal.Util.toImmutableList). */
    public static List toImmutableList(List list) {
        return okhttp3.internal.Util.toImmutableList(list);
    }
}
