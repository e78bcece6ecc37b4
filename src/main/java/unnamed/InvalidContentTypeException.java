/*
 * Playback error whose message appends the given content type and which carries code 2003.
 */
package unnamed;

public final class InvalidContentTypeException extends PlaybackException {
    public InvalidContentTypeException(String contentType) {
        super(StringConcat.concat("Invalid content type: ", contentType), 2003);
    }
}
