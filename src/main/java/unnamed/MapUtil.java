package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's map functions (kotlin.collections.MapsKt) under the names the code calls. */
public final class MapUtil {

    private MapUtil() {
    }

    /** The value for the key; fails when the map has no such key (MapsKt.getValue). */
    public static Object lookupOr(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
