package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Column lookups for DAO cursors (Room's CursorUtil): a missing column throws; and the Compose
 * LazyRow and LazyColumn (see LazyLists); and the live delay setting.
 */
public final class CursorColumns {

    /** The live TV delay the settings choose (PlaybackSettings.applyPreferences), 10 to 15 s. */
    public static volatile long liveDelayMs = 12000L;

    private CursorColumns() {
    }

    /** A recording card's placeholder while it has no thumbnail: Icons.Filled.PlayArrow. */
    public static androidx.compose.ui.graphics.vector.ImageVector defaultIcon() {
        return androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int columnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static void LazyRow(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            Composer composer, int changed) {
        LazyLists.row(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, 0);
    }

    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            Composer composer, int changed, int defaults) {
        LazyLists.column(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, content, composer, changed, defaults);
    }

    /** A named argument of a navigation route (navArgument), its builder setting type and default. */
    public static androidx.navigation.NamedNavArgument argument(String name, kotlin.jvm.functions.Function1 builder) {
        return androidx.navigation.NamedNavArgumentKt.navArgument(name, builder);
    }
}
