package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Values kept in shared preferences: the app session (last route, last channel) when built from
 * a context, or the given preferences. The flag is kept as the caller passes it; nothing reads it
 * yet.
 */
class TvSessionStore @JvmOverloads constructor(
    @JvmField val prefs: SharedPreferences,
    @JvmField val flag: Boolean = false,
) {
    constructor(context: Context) : this(context.getSharedPreferences("welremex_session", 0))
}
