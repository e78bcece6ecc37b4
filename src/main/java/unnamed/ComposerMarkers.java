package unnamed;

/** The empty-slot sentinel under another holder name (see Composables). */
public final class ComposerMarkers {
    public static final EmptyMarker a = Composables.EMPTY;

    private ComposerMarkers() {
    }
}
