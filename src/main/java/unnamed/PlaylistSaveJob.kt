package unnamed

import androidx.room.CoroutinesRoom
// The code's short names for the types below (the pending job, the watch lists' kinds, List.of).
import java.util.List as StringListFactory
import kotlinx.coroutines.Job as VP
import unnamed.ContentKind as PlaylistRepository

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
            val dao = db.lists as HttpRequest
            val entries = StringListFactory.of(UserListEntry(resolver.lists(), key))
            CoroutinesRoom.execute(dao.database, true, DaoCallable(dao, 6, entries))
        } else {
            val dao = db.lists as HttpRequest
            val listId = resolver.lists()
            val keys = StringListFactory.of(key)
            CoroutinesRoom.execute(dao.database, true, UserListKeysAction(dao, keys, listId))
        }
    }
}

// The pending job's f0 is its join; the store's lists are its user-lists DAO (t, see ProviderStore's
// watch-list constructor); a kind's lists() is its account list's name.
private suspend fun VP.f0() = join()

private val ProviderStore.lists: Any?
    get() = t

private fun PlaylistRepository.lists(): String = listName()
