/*
 * Interface that prepares a `PlaybackHandle` from a media item and a state cookie, with `release`.
 */
package unnamed;

public interface PlaybackSource {

    PlaybackHandle prepare(MediaItem   item, long   stateCookie);

    void release();
}
