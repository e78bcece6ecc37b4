/*
 * Pairs an ItemInfo with an android Rect and stores both references as given.
 */
package unnamed;

import android.graphics.Rect;

public final class ItemBounds {
    public final ItemInfo item;
    public final Rect bounds;

    public ItemBounds(ItemInfo item, Rect bounds) {
        this.item = item;
        this.bounds = bounds;
    }
}
