package unnamed;

/** Kotlin's Regex under another name: the same type as Regex. */
public final class TextPattern extends Regex {

    public TextPattern(String pattern) {
        super(pattern);
    }

    public TextPattern(String pattern, int flags) {
        super(pattern, flags);
    }
}
