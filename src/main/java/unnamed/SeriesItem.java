package unnamed;

/**
 * A category as a list shows it: a count (or order), its label, and its normalised name (the key the
 * hidden and pinned lists hold). The browse screen's panel reads the same three as order, name and
 * id (or key).
 */
public final class SeriesItem {
    public final int count;
    public final String label;
    public final String category;
    public final int order;
    public final String name;
    public final String id;
    public final String key;

    public SeriesItem(int count, String label, String category) {
        this.count = count;
        this.label = label;
        this.category = category;
        this.order = count;
        this.name = label;
        this.id = category;
        this.key = category;
    }
}
