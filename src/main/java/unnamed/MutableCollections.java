package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Kotlin's addAll (kotlin.collections.CollectionsKt) under the name the code calls. */
public final class MutableCollections {

    private MutableCollections() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
