/*
 * An immutable set that holds exactly one non-null element. contains, hashCode and toString all
 * defer to that element, and size is fixed at 1. Iteration goes through a PP whose s field holds
 * the element.
 */
package unnamed;

public final class SingletonImmutableSet extends GN {

    public final transient Object element;

    public SingletonImmutableSet(Object object) {
        // getClass throws a NullPointerException on null, so a null element is rejected when the
        // set is built.
        object.getClass();
        this.element = object;
    }

    @Override
    public final CN b() {
        return CN.t(this.element);
    }

    @Override
    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    @Override
    public final int c(int index, Object[] array) {
        // Writes the element at index and returns the next free slot; given index 3, slot 3 is
        // filled and 4 is returned.
        array[index] = this.element;
        return index + 1;
    }

    @Override
    public final int hashCode() {
        // The element's own hash is the sum of the hashes of all members, as a set's hashCode must
        // be.
        return this.element.hashCode();
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final JG0 iterator() {
        PP singletonIterator = new PP();
        singletonIterator.s = this.element;
        return singletonIterator;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }
}
