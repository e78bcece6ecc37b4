package unnamed;

import android.content.Context;

/**
 * TvMazeSearch under the name TitleResolver and SeriesViewModel reach its static members by: the
 * same patterns, title table, search and match, and the lookup setting as isAvailable.
 */
public final class ProviderChecks extends TvMazeSearch {

    private ProviderChecks() {
    }

    public static boolean isAvailable(Context context) {
        return isLookupEnabled(context);
    }
}
