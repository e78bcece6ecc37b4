package unnamed

/** Waits for the pending job, then writes or updates the user-list entry for the key. */
class PlaylistSaveJob(
    private val source: VP?,
    private val replace: Boolean,
    private val db: ProviderStore,
    private val resolver: PlaylistRepository,
    private val key: String
) {
    suspend operator fun invoke() {
        // The write waits for the pending job; a null source means there is nothing to wait for.
        source?.f0()
        // Both branches write this key for the same list, each through a different database
        // action.
        if (replace) {
            val dao = db.lists as UserListDao
            val entries = StringListFactory.of(UserListEntry(resolver.lists(), key))
            CoroutineCalls.runInDatabase(dao.database as DatabaseCore, UserListDaoAction(dao, 6, entries))
        } else {
            val dao = db.lists as UserListDao
            val listId = resolver.lists()
            val keys = StringListFactory.of(key)
            CoroutineCalls.runInDatabase(dao.database as DatabaseCore, UserListKeysAction(dao, keys, listId))
        }
    }
}
