package unnamed;

/** The empty set of qualifier annotations under another name. */
public final class EmptyAnnotations {
    public static final Annotations INSTANCE = Annotations.NONE;

    private EmptyAnnotations() {
    }
}
