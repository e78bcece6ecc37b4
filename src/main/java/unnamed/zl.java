package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions (kotlin.collections.CollectionsKt) under their short names. */
public final class zl {

    private zl() {
    }

    /** The elements in lists of the given size (the last may be shorter). */
    public static List u0(Iterable iterable, int size) {
        return CollectionsKt.chunked(iterable, size);
    }

    /** All elements but the first. */
    public static List x0(Iterable iterable) {
        return CollectionsKt.drop(iterable, 1);
    }

    public static Object y0(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    public static Object z0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object A0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object B0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString: bits of the mask mark the defaulted arguments (separator ", ", prefix and
     * postfix "", no transform).
     */
    public static String F0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** lastOrNull: the settings' open page, none when its list is empty. */
    public static Object H0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List N0(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List O0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static List R0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List S0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> Set<T> e1(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
