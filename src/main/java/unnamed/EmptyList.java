/*
 * Holds one shared empty List for Java code, from Kotlin's emptyList().
 */
package unnamed;

import java.util.List;

/** Kotlin's empty list (kotlin.collections.EmptyList). */
public final class EmptyList {

    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
