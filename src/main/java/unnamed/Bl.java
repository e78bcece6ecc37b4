package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection sizing (kotlin.collections.CollectionsKt) under its short name. */
public final class Bl {

    private Bl() {
    }

    /** The size of a collection, or the given default for another iterable. */
    public static int m0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
