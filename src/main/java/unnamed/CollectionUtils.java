/*
 * Static pass-throughs that forward each call unchanged to Kotlin's collection functions and
 * Intrinsics checks, so Java code can reach them; the class holds no state and needs no call
 * order. Only joinToString adds logic, turning a bit mask into Kotlin's default arguments, and
 * getOrNull and takeLast take their int first, the reverse of Kotlin's order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's collection functions and checks under the names the code calls. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and otherwise the first argument's equals
        // decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws when value is null, naming paramName in the message, and returns nothing
        // otherwise.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean containsValue(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static Object first(List list) {
        // Throws NoSuchElementException on an empty list, where firstOrNull returns null instead.
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object getOrNull(int index, List list) {
        // An index below zero or at or past the size gives null instead of throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    /** The elements of the first iterable also in the second, in the first's order. */
    public static ArrayList intersect(Iterable first, Iterable second) {
        // Kotlin's intersect returns a set, so an element repeated in first appears once: [1, 1,
        // 2] with [1] gives [1].
        return new ArrayList(CollectionsKt.intersect(first, second));
    }

    /**
     * joinToString: bits of the mask mark the defaulted arguments (separator ", ", prefix and
     * postfix "", no transform).
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Only bits 1, 2, 4 and 32 are read; the limit is always -1 (no limit) and the truncation
        // text always "...". Mask 33 gives separator ", " and no transform while keeping the given
        // prefix and postfix.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        // A Collection gives its size; any other Iterable yields defaultSize without being walked.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List take(Iterable iterable, int n) {
        // A negative n throws IllegalArgumentException, and an n past the end gives every element.
        return CollectionsKt.take(iterable, n);
    }

    /** The last n elements (all of a shorter list). */
    public static List takeLast(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
