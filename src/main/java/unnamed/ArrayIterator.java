/*
 * Walks an Object array from a starting index, handing out each element in turn; clone copies the
 * current position so the copy advances on its own, and remove is not supported.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, Cloneable {
    public final MessageType items;
    public int index;
    public final Object[] owner;

    public ArrayIterator(MessageType items, Object[] owner, int index) {
        this.items = items;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object clone() {
        return new ArrayIterator(this.items, this.owner, this.index);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.owner.length;
    }

    @Override
    public final Object next() {
        // Reads then advances the index; hasNext is not consulted, so calling past the end throws
        // ArrayIndexOutOfBoundsException.
        int i = this.index;
        this.index = i + 1;
        return this.owner[i];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
