/*
 * Presents the backing list's positions from offset up to end as a list of its own, shifting each
 * view index by offset before it touches the backing list. Methods that add or remove through the
 * view adjust end, so the window keeps covering the same elements; changes made directly to the
 * backing list move neither offset nor end. subList wraps this view itself, so changes made
 * through a nested view run through these methods and update this view's end as well. Iteration is
 * handled by ListIteratorImpl over this view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, Sourced {
    public final List backing;
    public final int offset;
    /**
     * end is an exclusive index in backing-list coordinates; offset 2 with end 5 gives size 3, and
     * get(0) reads backing.get(2).
     */
    public int end;

    public SubListView(int i, int i2, List list) {
        this.backing = list;
        this.offset = i;
        this.end = i2;
    }

    @Override
    public final boolean add(Object obj) {
        List list = this.backing;
        int i = this.end;
        this.end = i + 1;
        // end is already a backing index, so no offset is added; the post-increment grows the
        // window by the inserted slot.
        list.add(i, obj);
        return true;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        // Returns true only when the collection is non-empty, matching the amount end advanced by.
        this.backing.addAll(i + this.offset, collection);
        this.end = collection.size() + this.end;
        return collection.size() > 0;
    }

    @Override
    public final void clear() {
        // Removes from the last position downward, so indices not yet visited keep pointing at the
        // same elements as the backing list shrinks.
        for (int i = this.end - 1; i >= this.offset; i--) {
            this.backing.remove(i);
        }
        this.end = this.offset;
    }

    @Override
    public final boolean contains(Object obj) {
        int size = size();
        int i = this.offset;
        if (size <= 0) {
            return false;
        }
        for (int i2 = i; i2 < this.end; i2++) {
            // Compares with areEqual, so a null element can be found.
            if (ComposerMemo.areEqual(this.backing.get(i2), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this);
        return this.backing.get(i + this.offset);
    }

    @Override
    public final int indexOf(Object obj) {
        int i = this.offset;
        int i2 = this.end;
        for (int i3 = i; i3 < i2; i3++) {
            if (ComposerMemo.areEqual(this.backing.get(i3), obj)) {
                // Subtracts offset to turn the backing index back into a view index.
                return i3 - i;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return this.end == this.offset;
    }

    @Override
    public final Iterator iterator() {
        return new ListIteratorImpl(0, this);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int i = this.offset;
        int i2 = this.end - 1;
        if (i2 < i) {
            return -1;
        }
        // Scans backward from end − 1 and stops at offset, returning -1 when nothing matches.
        while (!ComposerMemo.areEqual(this.backing.get(i2), obj)) {
            if (i2 != i) {
                i2--;
            } else {
                return -1;
            }
        }
        return i2 - i;
    }

    @Override
    public final ListIterator listIterator() {
        return new ListIteratorImpl(0, this);
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.offset;
        int i2 = this.end;
        for (int i3 = i; i3 < i2; i3++) {
            List list = this.backing;
            if (ComposerMemo.areEqual(list.get(i3), obj)) {
                // Removes only the first matching element and shrinks the window by one.
                list.remove(i3);
                this.end--;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        int i = this.end;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            remove(it.next());
        }
        // Reports a change by comparing end before and after the removals.
        return i != this.end;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        int i = this.end;
        int i2 = this.offset;
        // Walks backward so that each removal does not shift the elements still to be checked.
        for (int i3 = i - 1; i3 >= i2; i3--) {
            List list = this.backing;
            if (!collection.contains(list.get(i3))) {
                list.remove(i3);
                this.end--;
            }
        }
        return i != this.end;
    }

    @Override
    public final Object set(int i, Object obj) {
        IndexChecks.checkElementIndex(i, this);
        return this.backing.set(i + this.offset, obj);
    }

    @Override
    public final int size() {
        return this.end - this.offset;
    }

    @Override
    public final List subList(int i, int i2) {
        IndexChecks.checkRangeIndexes(i, i2, this);
        // The nested view's bounds are relative to this view, and this view acts as its backing
        // list.
        return new SubListView(i, i2, this);
    }

    @Override
    public final Object[] toArray() {
        return AppRuntime.toArray(this);
    }

    @Override
    public final void add(int i, Object obj) {
        this.backing.add(i + this.offset, obj);
        this.end++;
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ListIteratorImpl(i, this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return AppRuntime.toTypedArray(this, objArr);
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.backing.addAll(this.end, collection);
        this.end = collection.size() + this.end;
        return collection.size() > 0;
    }

    @Override
    public final Object remove(int i) {
        IndexChecks.checkElementIndex(i, this);
        Object removed = this.backing.remove(i + this.offset);
        this.end--;
        return removed;
    }
}
