package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/** The welremex_invites prefs as IptvApp.onCreate hands them over on every start. */
object Analytics {
    @JvmField
    var prefs: SharedPreferences? = null

    /** How many times a player view has been shown (EventHandler kind 7). */
    @JvmField
    var activeCount = 0

    /** True once a player view has been shown. */
    @JvmField
    val trackingState = MutableState2(MutableStateFlow<Any?>(false))

    /** Whether the player shown is playing. */
    @Volatile
    var enabled = false

    /** Writes the prefs' pending edits to disk, before the periodic refresh's first run. */
    fun flush() {
        prefs?.edit()?.commit()
    }
}
