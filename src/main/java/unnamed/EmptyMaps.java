/*
 * Gives Java code one shared empty Map, from Kotlin's emptyMap().
 */
package unnamed;

import java.util.Map;

/** Kotlin's empty map (kotlin.collections.EmptyMap). */
public final class EmptyMaps {

    public static final Map EMPTY = kotlin.collections.MapsKt.emptyMap();

    private EmptyMaps() {
    }
}
