package unnamed

/**
 * The cross-TV sync as IptvApp.onCreate builds it (VodGroupCache.database): primaryHolder is the
 * account api, secondaryHolder the sync's own prefs (a TvSessionStore on "welremex_everywhere",
 * cursor and snapshots), tertiaryHolder the synced collections. Loader.sync (pending with Loader)
 * runs the sync over these same three fields; once Loader builds this is that class.
 */
class EverywhereSync {
    @JvmField
    var primaryHolder: Any? = null

    @JvmField
    var secondaryHolder: Any? = null

    @JvmField
    var tertiaryHolder: Any? = null
}
