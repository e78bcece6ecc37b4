/*
 * Pairs an Item with its int index, and holds one shared static ItemPool.
 */
package unnamed;

public final class IndexedItem {

    public static final ItemPool DEFAULT = new ItemPool(18);
    public final Item item;
    public final int index;

    public IndexedItem(Item item, int index) {
        this.item = item;
        this.index = index;
    }
}
