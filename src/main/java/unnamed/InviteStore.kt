package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Membership invitations: whether they are on (the "enabled" key of the welremex_invites prefs,
 * on when missing) and the invite notices, set up once per process by IptvApp.onCreate.
 */
object InviteStore {
    @JvmField
    var app: Application? = null

    /** Null until set up; also the run-once guard. */
    @JvmField
    var inviteState: InviteRepository? = null

    @JvmField
    val enabledState = MutableState2(MutableStateFlow(true))

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
