/*
 * Declares a bitmap cache keyed by Coil memory-cache keys, with clearing and level-based trimming.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface BitmapStore {
    void clear();

    MemoryCache.Value load(MemoryCache.Key cacheKey);

    void store(MemoryCache.Key cacheKey, Bitmap bitmap, Map map, int size);

    void trim(int level);
}
