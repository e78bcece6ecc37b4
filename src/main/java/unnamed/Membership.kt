package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Membership state the settings list reads: the current membership offer, null when there is none. */
object Membership {
    /** Set where the account's membership offer is loaded (account area); null until then. */
    @JvmField
    val offer = MutableStateFlow<MembershipOffer?>(null)
}

/** A membership offer; the Notifications entry in the settings list is marked until it has been seen. */
class MembershipOffer(@JvmField val seen: Boolean)
