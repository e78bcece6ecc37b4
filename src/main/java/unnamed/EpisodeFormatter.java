package unnamed;

/**
 * Members of EpisodeFormatter: LazyListScope.item(key, content) (see LazyRowsScope), and a count
 * between two texts as a string template builds it.
 */
public final class EpisodeFormatter {
    private EpisodeFormatter() {
    }

    /** item(key, contentType = null, content); bit 2 of defaults leaves the content type unset. */
    public static void item(LazyRowsScope scope, Object key, Object content, int defaults) {
        scope.item(key, null, content);
    }

    /** prefix + count + suffix. */
    public static String format(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    /** first + second as a string template joins them: a null reads "null". */
    public static String concat(String first, Object second) {
        return join(first, String.valueOf(second));
    }

    /** stickyHeader(key, contentType = null, content); bit 2 of defaults leaves the content type unset. */
    public static void stickyHeader(LazyRowsScope scope, Object key, Object content, int defaults) {
        scope.stickyHeader(key, null, content);
    }

    /** prefix + text. */
    public static String join(String prefix, String text) {
        return prefix + text;
    }

    public static String x(int count, String prefix, String suffix) {
        return format(count, prefix, suffix);
    }
}
