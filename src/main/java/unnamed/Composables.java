package unnamed;

/** The empty-slot sentinel under the names the code reads it by. */
public final class Composables {
    public static final EmptyMarker EMPTY = new EmptyMarker();
    public static final EmptyMarker Empty = EMPTY;
    public static final EmptyMarker empty = EMPTY;
    public static final EmptyMarker emptyMarker = EMPTY;
    public static final EmptyMarker a = EMPTY;

    private Composables() {
    }
}
