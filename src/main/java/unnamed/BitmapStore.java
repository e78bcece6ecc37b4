package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Bitmap cache keyed by CacheKey, each stored entry carrying a size.
 */
public interface BitmapStore {
    void clear();

    CacheResult load(CacheKey cacheKey);

    void store(CacheKey cacheKey, Bitmap bitmap, Map map, int size);

    void trim(int level);
}
