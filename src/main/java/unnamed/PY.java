package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's map functions (kotlin.collections.MapsKt) under their short names. */
public final class PY {

    private PY() {
    }

    /** The value for the key; fails when the map has no such key. */
    public static Object h0(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** The capacity of a hash map that holds the given number of entries without growing. */
    public static int i0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A map of the pairs' first values to their second values, in order. */
    public static Map o0(Iterable pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object item : pairs) {
            Pair2 pair = (Pair2) item;
            map.put(pair.first, pair.second);
        }
        return MapsKt.toMap(map);
    }

    public static Map r0(Map map) {
        return MapsKt.toMutableMap(map);
    }
}
