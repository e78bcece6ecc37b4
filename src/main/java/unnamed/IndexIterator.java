package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over the ints of a range (kotlin.ranges.IntProgressionIterator); the code reads the
 * field hasNext and takes values with next() or nextIndex().
 */
public final class IndexIterator implements Iterator<Integer> {

    private final int last;
    private int next;
    public boolean hasNext;

    public IndexIterator(int first, int last) {
        this.last = last;
        this.next = first;
        this.hasNext = first <= last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    public int nextIndex() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextIndex();
    }
}
