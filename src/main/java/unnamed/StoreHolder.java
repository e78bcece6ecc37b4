/*
 * Holds a single EntryMap, created with the holder and never replaced.
 */
package unnamed;

public final class StoreHolder {

    public final EntryMap store = new EntryMap();
}
