package unnamed;

/**
 * Three item kinds, declared in ordinal order ID, AUDIO, LISTED.
 */
public enum ItemKind {
    ID,
    AUDIO,
    LISTED
}
