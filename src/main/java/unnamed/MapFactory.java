package unnamed;

import java.util.Map;

/** Kotlin's mapOf(pairs) under the name the code calls. */
public final class MapFactory {

    private MapFactory() {
    }

    public static Map fromPairs(Pair2... pairs) {
        return MapUtils.mapOf(pairs);
    }
}
