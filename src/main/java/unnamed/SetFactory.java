package unnamed;

import java.util.Set;

public abstract class SetFactory {

    /**
     * Only delegates to ErrorUtils.newIntArraySet, with a fresh call each time.
     */
    public static Set<int[]> emptyIntArraySet() {
        return ErrorUtils.newIntArraySet();
    }
}
