package unnamed;

/** The empty-slot sentinel under its short name (see Composables). */
public final class Hn {
    public static final EmptyMarker a = Composables.EMPTY;

    private Hn() {
    }
}
