package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The watch list's follow-up to updateKeys: once the previous write is done, the kind's account
 * list is replaced by the keys now in state.
 */
class bL0(
    private val previous: Job?,
    private val store: ProviderStore,
    private val kind: ContentKind,
    private val state: MutableState2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    private suspend fun run(): Any? {
        previous?.join()
        (store.t as HttpRequest).saveList(kind.listName(), state.value as Set<*>)
        return Unit
    }
}

/** Replaces one account list in user_lists by the given values, in one transaction. */
suspend fun HttpRequest.saveList(list: String, values: Collection<*>) {
    val entries = values.map { UserListEntry(list, it as String) }
    withContext(Dispatchers.IO) {
        database.runInTransaction {
            val delete = deleteStatement.acquire()
            try {
                delete.bindString(1, list)
                delete.executeUpdateDelete()
            } finally {
                deleteStatement.release(delete)
            }
            insertAdapter.insert(entries)
        }
    }
}
