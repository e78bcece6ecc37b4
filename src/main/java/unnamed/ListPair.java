/*
 * Holds two independent ArrayLists, created empty, that callers fill and read directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPair {
    public final ArrayList firstList = new ArrayList<>();
    public final ArrayList secondList = new ArrayList<>();
}
