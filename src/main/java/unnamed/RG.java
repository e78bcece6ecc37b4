package unnamed;

import java.util.Iterator;

/** An iterator over a lazy sequence of regex matches (wC). */
public final class RG implements Iterator<Object> {

    private final Iterator<Object> iterator;

    public RG(wC sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
