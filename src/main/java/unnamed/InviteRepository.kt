package unnamed

/** The invite notices, kept in the welremex_invites prefs through store. */
class InviteRepository(@JvmField val store: TvSessionStore)
