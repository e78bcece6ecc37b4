package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's toMutableMap (a LinkedHashMap copy in the map's order) under the name the code calls. */
public final class MapCopies {

    private MapCopies() {
    }

    public static LinkedHashMap toLinkedMap(Map map) {
        return new LinkedHashMap(map);
    }
}
