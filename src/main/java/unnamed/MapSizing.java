package unnamed;

import kotlin.collections.MapsKt;

/** Kotlin's hash map sizing (kotlin.collections.MapsKt.mapCapacity) under the name the code calls. */
public final class MapSizing {

    private MapSizing() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
