/*
 * Six static names, all calling CollectionsKt.collectionSizeOrDefault with the same arguments, so
 * any one of them can replace another.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection sizing (CollectionsKt.collectionSizeOrDefault) under the names the code calls. */
public final class CollectionSizing {

    private CollectionSizing() {
    }

    /** The size of a collection, or the given default for another iterable. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // A Collection reports its size, e.g. a three-item list gives 3 whatever defaultSize is.
        // Any other Iterable gives defaultSize without being traversed, so the result is a
        // capacity hint, not a count.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int m0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int size(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeFor(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeHint(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
