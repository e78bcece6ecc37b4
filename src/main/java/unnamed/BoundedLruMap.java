/*
 * Holds Pair2 values under String keys with a size cap. Lookups, removals and contains checks
 * given a key or value of another type return false, null or the supplied default instead of
 * casting.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map with String keys that drops its eldest entry once the configured size is exceeded.
public final class BoundedLruMap extends LinkedHashMap {
    public final LruConfig config;

    public BoundedLruMap(LruConfig lruConfig, int i) {
        // A load factor of 0.75 and true for access order, so each get moves its entry to the end.
        super(i, 0.75f, true);
        this.config = lruConfig;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return super.containsKey((String) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof Pair2) {
            return super.containsValue((Pair2) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof String) {
            return (Pair2) super.get((String) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object element) {
        if (obj instanceof String) {
            return (Pair2) super.getOrDefault((String) obj, (Pair2) element);
        }
        return element;
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return (Pair2) super.remove((String) obj);
        }
        return null;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        Preconditions.checkNotNullParameter(entry, "e");
        // LinkedHashMap calls this after each insertion; with maxSize 2, a third put makes size 3
        // > 2 and the eldest entry is dropped.
        return super.size() > this.config.maxSize;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if ((obj instanceof String) && (obj2 instanceof Pair2)) {
            return super.remove((String) obj, (Pair2) obj2);
        }
        return false;
    }
}
