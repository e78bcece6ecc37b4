/*
 * Abstract random-access list that subclasses complete with int appending and capacity
 * reservation.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class IndexedAbstractList extends r0 implements RandomAccess, ModifiableList {
    public abstract void addInt(int value);

    public abstract void ensureCapacity(int capacity);
}
