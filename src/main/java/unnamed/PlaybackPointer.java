/*
 * Immutable record of a playback position: a url key, season, episode and a long timestamp, with
 * value equality and a hash over all four fields.
 */
package unnamed;

public final class PlaybackPointer {
    public final String urlKey;
    public final int season;
    public final int episode;
    public final long timestamp;

    /**
     * Arguments come as season, episode, timestamp, urlKey, which is not the field order; urlKey
     * must be non-null.
     */
    public PlaybackPointer(int season, int episode, long timestamp, String urlKey) {
        Intrinsics.checkNotNullParameter(urlKey, "urlKey");
        this.urlKey = urlKey;
        this.season = season;
        this.episode = episode;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PlaybackPointer)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.urlKey, ((PlaybackPointer)other).urlKey)) {
            return false;
        }
        if(this.season != ((PlaybackPointer)other).season) {
            return false;
        }
        if(this.episode != ((PlaybackPointer)other).episode) {
            return false;
        }
        return this.timestamp == ((PlaybackPointer)other).timestamp;
    }

    @Override
    public final int hashCode() {
        long at = this.timestamp;
        // Folds the fields with multiplier 31; the long timestamp becomes an int by XORing its
        // high and low 32 bits, e.g. 0x100000002 gives 1 ^ 2 = 3.
        return ((this.urlKey.hashCode() * 0x1F + this.season) * 0x1F + this.episode) * 0x1F + ((int)(at ^ at >>> 0x20));
    }

    @Override
    public final String toString() {
        // The timestamp is printed under the label at.
        return "Pointer(urlKey=" + this.urlKey + ", season=" + this.season + ", episode=" + this.episode + ", at=" + this.timestamp + ")";
    }
}
