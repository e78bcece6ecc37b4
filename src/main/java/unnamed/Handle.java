package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Channels' keys (ReleaseNameNormalizer.buildChannelKey) cached by group and name
 * (MultiCaseFunction kind 9); missingMarker stands in the cache for a channel without a key.
 */
public final class Handle {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final String missingMarker = "\u0000";
}
