package unnamed

import androidx.compose.runtime.MutableState
import com.welremex.data.account.TvProfile
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The ideas page's load, launched again when the account type, the vote right or the reload count
 * changes: loadState goes to null (loading), then to the ideas or the error; the ideas, budget and
 * vote right are handed to their states.
 */
class ProfileLoader(
    private val profile: TvProfile?,
    private val loadState: MutableState<Any?>,
    private val ideas: MutableState<Any?>,
    private val votes: MutableState<Any?>,
    private val canVote: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Combiner {
    @Suppress("UNCHECKED_CAST")
    override fun combine(arg: Any?, arg2: Any?): Any? =
        ::load.startCoroutineUninterceptedOrReturn(arg2 as Continuation<Unit>)

    private suspend fun load() {
        loadState.value = null
        val state = withContext(Dispatchers.IO) {
            AppState.awaitAccount()?.fetchRoadmap()
                ?: ErrorState("Link this TV to an account (Settings \u2192 Account) to see the ideas and vote.")
        }
        if (state is LoadedVotingState) {
            ideas.value = state.voting.ideas
            votes.value = state.voting.votes
            // Voting needs both the service's word for this month and the account's vote right.
            canVote.value = state.voting.canVote && profile?.canVote == true
        }
        loadState.value = state
    }
}
