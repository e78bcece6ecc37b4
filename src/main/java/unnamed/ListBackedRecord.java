/*
 * Abstract record with a label, an enabled flag and a read-only view of the given list. Later
 * changes to the passed list still show through; subclasses produce results via build.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ListBackedRecord {

    public final List items;
    public final String label;
    public final boolean enabled;

    public ListBackedRecord(String label, List items, boolean enabled) {
        this.label = label;
        this.items = Collections.unmodifiableList(items);
        this.enabled = enabled;
    }

    public abstract Object build(List moves);
}
