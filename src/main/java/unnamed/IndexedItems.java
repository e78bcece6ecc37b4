/*
 * Read-only view of a keyed, indexed block of items with grid dimensions.
 */
package unnamed;

public interface IndexedItems {
    int getOffset();

    int getColumnCount();

    int getSize();

    int getRowCount();

    Object getKey();

    int getIndex();

    Object getItem(int index);

    long getItemId(int index);
}
