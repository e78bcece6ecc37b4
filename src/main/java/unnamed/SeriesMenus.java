/*
 * Holds the genre and network filter option lists for a series menu, with list-based value
 * equality, plus shared constants for sync limits and for spotting network names in text.
 */
package unnamed;

import java.util.List;

public final class SeriesMenus {
    public static final SyncScheduler DEFAULT_LIMITS = new SyncScheduler(2);
    /**
     * Case-insensitive, and the lookarounds reject a name with a letter directly before or after
     * it, so "max" matches in "on max now" but not in "maximum"; some names allow optional
     * spacing, a trailing plus or an encoded ampersand.
     */
    public static final TextPattern NETWORK_PATTERN = new TextPattern("(?i)(?<![a-z])(?:netflix|hbo|max|amazon|prime(?:\\s+video)?|apple\\s*tv\\+?|disney\\s*\\+?|hulu|paramount\\s*\\+?|peacock|showtime|starz|amc\\+?|a\\s*&(?:amp;)?\\s*e|abc|cbs|nbc|fox|fx|the\\s+cw|cw|bbc|itv|sky|discovery\\+?|tlc|hgtv|food\\s+network|bravo|mtv|nickelodeon|cartoon\\s+network|adult\\s+swim|national\\s+geographic|nat\\s*geo|lifetime|syfy|usa\\s+network|tnt|tbs|comedy\\s+central|crunchyroll|britbox|acorn|bet\\+?|pbs|espn\\+?|cbc|ctv|crave|tubi|roku|youtube|shudder|mgm\\+?|epix|cinemax|hallmark|vh1|oxygen|investigation\\s+discovery|animal\\s+planet|travel\\s+channel|channel\\s+[45]|viaplay|canal\\s*\\+|zdf|ard|rtl|movistar\\+?|globoplay|univision|telemundo|hotstar|sony\\s*liv|zee5?|tvn|jtbc|kbs|sbs|mbc|freeform|a24|bbc\\s+iplayer|w\\s+network|showcase|city\\s*tv|we\\s+tv|magnolia|paramount\\s+network|e!)(?![a-z])");
    public final List<FilterOption> genres;
    public final List<FilterOption> networks;
    public SeriesMenus(List<FilterOption> genres, List<FilterOption> networks) {
        // Both lists are required; a null throws before any field is set.
        Preconditions.checkNotNullParameter(genres, "genres");
        Preconditions.checkNotNullParameter(networks, "networks");
        this.genres = genres;
        this.networks = networks;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesMenus)) {
            return false;
        }
        SeriesMenus seriesMenus = (SeriesMenus) obj;
        if (!Preconditions.areEqual(this.genres, seriesMenus.genres)) {
            return false;
        }
        return Preconditions.areEqual(this.networks, seriesMenus.networks);
    }
    @Override
    public final int hashCode() {
        // Genres weighted by 31 plus networks, matching the two lists that equals compares.
        return this.networks.hashCode() + (this.genres.hashCode() * 31);
    }
    @Override
    public final String toString() {
        return "SeriesMenus(genres=" + this.genres + ", networks=" + this.networks + ")";
    }
}
