/*
 * Lookup and upkeep of cache entries keyed by a long address: item, bounds, moves and removal.
 */
package unnamed;

public interface ReadableCache {
  ResourceResolver getItem(long address);

  long getStart(long address);

  long getEnd(long address);

  void clear();

  void remove(long address);

  boolean moveTo(CacheEntry entry, long address);
}
