/*
 * Mutable working copy of an EventInfo: timestamp, label, path and enabled are copied from the
 * event so they can be edited while source keeps the originals. items is insertion-ordered without
 * duplicates, pending and index start empty, and the modified and finished flags start false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

public final class PendingUploadState {
    public final EventInfo source;
    public final LinkedHashSet items;
    public final ArrayList pending;
    public final HashMap index;
    public Long timestamp;
    public String label;
    public String path;
    public boolean enabled;
    public boolean modified;
    public boolean finished;

    public PendingUploadState(EventInfo event) {
        this.source = event;
        this.items = new LinkedHashSet<>();
        this.index = new HashMap<>();
        this.timestamp = event.timestamp;
        this.label = event.label;
        this.path = event.path;
        this.enabled = event.enabled;
        this.pending = new ArrayList<>();
    }
}
