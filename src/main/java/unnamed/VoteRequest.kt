package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The suspend block that sends a vote change for one idea through the signed-in account, as
 * compiled code hands it to withContext: a function of the scope and the continuation.
 */
class VoteRequest(
    private val ideaId: Int,
    private val change: Int,
    private val source: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::send.startCoroutineUninterceptedOrReturn(continuation as Continuation<VoteResult>)

    private suspend fun send(): VoteResult =
        AppState.awaitAccount()?.vote(ideaId, change, source)
            ?: VoteRejected("signed_out", "Link this TV to an account to vote.")
}
