/*
 * Acts as a coroutine body that adds one key to, or removes it from, the user_lists rows of the
 * kind's list. It first waits for the previous write job, so toggles reach the database in the
 * order they were started.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The watch list's follow-up to toggle: once the previous write is done, the key is added to the
 * kind's account list, or removed from it.
 */
class dL0(
    private val previous: Job?,
    private val added: Boolean,
    private val store: ProviderStore,
    private val kind: ContentKind,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Starts the body on the calling thread until its first suspension. It returns Unit if it
     * finishes without suspending.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run(): Any? {
        // Without this join, a removal could run before an earlier insert of the same key and
        // leave the key in place.
        previous?.join()
        val lists = store.t as HttpRequest
        val list = kind.listName()
        // Both database writes run on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO) {
            if (added) {
                lists.insertAdapter.insert(UserListEntry(list, key))
            } else {
                // The delete matches list and value together, so the same key stays in other
                // lists.
                lists.database.openHelper.writableDatabase
                    .execSQL("DELETE FROM user_lists WHERE list = ? AND value = ?", arrayOf<Any>(list, key))
            }
        }
        return Unit
    }
}
