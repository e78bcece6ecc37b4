/*
 * Gives Java callers one shared empty List from Kotlin's emptyList().
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's empty list (kotlin.collections.EmptyList). */
public final class EmptyItemList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItemList() {
    }
}
