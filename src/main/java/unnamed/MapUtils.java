package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/** Kotlin's map functions (kotlin.collections.MapsKt) under the names the code calls. */
public final class MapUtils {

    private MapUtils() {
    }

    /** The capacity of a hash map that holds the given number of entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** A map of the pairs' first values to their second values, in order. */
    public static Map mapOf(Pair2... pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The map without the key. */
    public static Map minus(Object key, Map map) {
        return MapsKt.minus(map, key);
    }

    /** The map with the pair's entry added or replaced. */
    public static Map plus(Map map, Pair2 pair) {
        return MapsKt.plus(map, new kotlin.Pair(pair.first, pair.second));
    }
}
