package unnamed;

/** A category as a list shows it: a count (or order), its label, and its normalised name (the key the hidden and pinned lists hold). */
public final class SeriesItem {
    public final int count;
    public final String label;
    public final String category;

    public SeriesItem(int count, String label, String category) {
        this.count = count;
        this.label = label;
        this.category = category;
    }
}
