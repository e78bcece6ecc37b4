package unnamed;

/** Compose members of EpisodeFormatter: LazyListScope.item(key, content) (see LazyRowsScope). */
public final class EpisodeFormatter {
    private EpisodeFormatter() {
    }

    /** item(key, contentType = null, content); bit 2 of defaults leaves the content type unset. */
    public static void item(LazyRowsScope scope, Object key, Object content, int defaults) {
        scope.item(key, null, content);
    }

    /** A number between two texts: format(2, " and ", " more") gives " and 2 more". */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
