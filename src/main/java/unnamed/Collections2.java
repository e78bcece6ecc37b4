/*
 * Static pass-throughs to Kotlin's collection functions that overlap CollectionUtils, forwarding
 * the same names the same way; each method calls Kotlin directly and the class holds no state.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions (kotlin.collections.CollectionsKt) under the names the code calls. */
public final class Collections2 {

    private Collections2() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        // True only when the collection changed, so adding elements a set already holds gives
        // false.
        return CollectionsKt.addAll(collection, elements);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object getOrNull(int index, List list) {
        // An index below zero or at or past the size gives null.
        return CollectionsKt.getOrNull(list, index);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
