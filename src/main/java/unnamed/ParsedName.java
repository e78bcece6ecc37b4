package unnamed;

/**
 * A name with its date and time taken out (DateTimeParser.parseDateTime): the text with the
 * matched parts blanked, and the instant in millis, or null when none was found.
 */
public final class ParsedName {

    public final String text;
    public final Long time;

    public ParsedName(String text, Long time) {
        this.text = text;
        this.time = time;
    }
}
