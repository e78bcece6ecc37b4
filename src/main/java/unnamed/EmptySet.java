/*
 * Has a single empty set whose iterator yields nothing and whose size is zero; AbstractSet builds
 * contains, equals and hashCode from these two.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Kotlin's empty set (emptySet()): one shared instance. */
@SuppressWarnings("rawtypes")
public final class EmptySet extends AbstractSet {
    public static final EmptySet INSTANCE = new EmptySet();

    /**
     * The private constructor keeps INSTANCE the only one.
     */
    private EmptySet() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
