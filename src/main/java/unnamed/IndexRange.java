package unnamed;

/**
 * A range of ints (kotlin.ranges.IntRange), first to last inclusive, as the code reads it: the bounds
 * as fields first and last (also s and t) and an IndexIterator over its values.
 */
public final class IndexRange extends LO implements Iterable<Integer> {

    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        super(first, last, 1);
        this.first = first;
        this.last = last;
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(first, last);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
