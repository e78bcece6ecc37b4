package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An invite notice (InviteRepository.notice): its id, title, body, date and whether it was read. */
class NoticeItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val body: String,
    @JvmField val date: String?,
    @JvmField val read: Boolean,
)

/** Marks a notification read at the account service (ActionCallable kind 14), when this TV is linked. */
class NoticeActionLambda(private val id: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppState.account?.markRead(id)
    }
}

/** Removes a saved provider (ActionCallable kind 26), run by the services screen's view model. */
class RemoveSavedLambda(private val vm: Routes, private val id: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        vm.removeProvider(id)
    }
}
