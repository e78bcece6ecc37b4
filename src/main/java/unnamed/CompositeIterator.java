/*
 * Walks one of four kinds of source, chosen by kind, through a single shared cursor. Kind 0 is a T
 * bounded by its b() and read with get, kind 1 is an Object array, kind 2 is a wv0 bounded by i()
 * and read with j(), and any other kind is a ViewGroup's children. position starts at 0 and each
 * next() advances it by one. Only the ViewGroup kind supports remove(), which moves the cursor
 * back onto the child just returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class CompositeIterator implements Iterator, HQ {
    /**
     * Kinds 0, 1 and 2 select the specific source casts; every other value falls through to the
     * ViewGroup branches.
     */
    public final int kind;
    public final Object source;
    /**
     * Index of the element the next call to next() will return; remove() in ViewGroup mode moves
     * it back by one.
     */
    public int position;

    public CompositeIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.position = 0;
    }

    public CompositeIterator(Object[] array) {
        this(1, array);
        jP.p(array, "array");
    }

    public boolean hasNext() {
        switch (kind) {
            case 0:
                return position < ((T) source).b();
            case 1:
                return position < ((Object[]) source).length;
            case 2:
                return position < ((wv0) source).i();
            default:
                return position < ((ViewGroup) source).getChildCount();
        }
    }

    public Object next() {
        switch (kind) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int iteratorIndex = position++;
                return ((T) source).get(iteratorIndex);
            case 1:
                try {
                    Object[] array = (Object[]) source;
                    int arrayIndex = position++;
                    return array[arrayIndex];
                } catch (ArrayIndexOutOfBoundsException ex) {
                    // Undoes the increment, so a failed next() leaves the cursor where it was
                    // before the array error is reported as NoSuchElementException.
                    position--;
                    throw new NoSuchElementException(ex.getMessage());
                }
            case 2:
                wv0 intIterator = (wv0) source;
                int intListIteratorIndex = position++;
                return intIterator.j(intListIteratorIndex);
            default:
                ViewGroup viewGroup = (ViewGroup) source;
                int viewGroupIteratorIndex = position++;
                View view = viewGroup.getChildAt(viewGroupIteratorIndex);
                // getChildAt returns null for an index outside the children, so reading past the
                // last child throws here after position has already advanced.
                if (view == null) {
                    throw new IndexOutOfBoundsException();
                }
                return view;
        }
    }

    public void remove() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ViewGroup viewGroup = (ViewGroup) source;
                // Pre-decrement targets the child last returned and leaves the cursor on the child
                // that shifts into its slot: after next() returns child 2, position 3 becomes 2,
                // child 2 is removed, and the next call returns the former child 3.
                int removeIndex = --position;
                viewGroup.removeViewAt(removeIndex);
                return;
        }
    }
}
