package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.welremex.data.account.TvProfile

/** The sidebar avatar's semantics block (kind 13): a button named for the profile, or for the account while there is none. */
class ProfileSemantics(@JvmField val kind: Int, @JvmField val profile: TvProfile?) : rG {
    override fun c(p1: Any?): Any {
        val receiver = p1 as SemanticsPropertyReceiver
        receiver.role = Role.Button
        receiver.contentDescription = profile?.username?.takeIf { it.isNotBlank() } ?: "Account"
        return EG0.a
    }
}
