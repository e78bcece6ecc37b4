package unnamed;

/** Compose members of EpisodeFormatter: LazyListScope.item(key, content) (see LazyRowsScope). */
public final class EpisodeFormatter {
    private EpisodeFormatter() {
    }

    /** item(key, contentType = null, content); bit 2 of defaults leaves the content type unset. */
    public static void item(LazyRowsScope scope, Object key, Object content, int defaults) {
        scope.item(key, null, content);
    }
}
