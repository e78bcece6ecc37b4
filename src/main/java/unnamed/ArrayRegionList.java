/*
 * Presents a list view over an object array whose elements sit at spaced slots from a start
 * offset, reporting the given length as its size and marking itself a partial view of the backing
 * array.
 */
package unnamed;

import java.util.Objects;

public final class ArrayRegionList extends ResourceResolver {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public ArrayRegionList(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not the array size; with offset 1, index 3 reads
        // slot 7.
        ListFactory.checkElementIndex(i, this.length);
        // Elements sit in every second slot, starting at offset.
        Object element = this.elements[(i * 2) + this.offset];
        // An empty slot in range throws a NullPointerException instead of returning null.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
