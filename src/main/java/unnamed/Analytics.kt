package unnamed

import android.content.SharedPreferences

/** The welremex_invites prefs as IptvApp.onCreate hands them over on every start. */
object Analytics {
    @JvmField
    var prefs: SharedPreferences? = null
}
