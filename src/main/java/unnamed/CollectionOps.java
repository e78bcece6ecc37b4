/*
 * Each method forwards its arguments unchanged, either to zl under the same name or to Kotlin's
 * CollectionsKt, and returns that result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions under their short names (the same functions as zl). */
public final class CollectionOps {

    private CollectionOps() {
    }

    public static String F0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return zl.F0(iterable, separator, prefix, postfix, transform, mask);
    }

    /** The elements not in the other iterable. */
    public static List M0(Iterable iterable, Iterable elements) {
        // Removes every occurrence of any element found in elements, e.g. [1, 2, 2, 3] minus [2]
        // gives [1, 3].
        return CollectionsKt.minus(iterable, elements);
    }

    public static List O0(Collection collection, Iterable elements) {
        return zl.O0(collection, elements);
    }

    public static List R0(Iterable iterable, Comparator comparator) {
        return zl.R0(iterable, comparator);
    }

    public static Set e1(Iterable iterable) {
        return zl.e1(iterable);
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        // CollectionsKt.plus gives the collection's elements followed by the others, e.g. [1, 2]
        // plus [2] gives [1, 2, 2]. Copying that into a new ArrayList hands the caller a list it
        // may change.
        return new ArrayList(CollectionsKt.plus(collection, elements));
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
