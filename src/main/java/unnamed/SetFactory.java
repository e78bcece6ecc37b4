package unnamed;

import java.util.Set;

public abstract class SetFactory {

    /**
     * Only delegates to ErrorUtils.newIntArraySet, with a fresh call each time.
     */
    /** Kotlin's setOf: a read-only set of the elements, in order. */
    public static Set of(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static Set<int[]> emptyIntArraySet() {
        return ErrorUtils.newIntArraySet();
    }
}
