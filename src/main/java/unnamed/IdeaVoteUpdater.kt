/*
 * Sends one vote change for an idea on a background dispatcher and then writes the outcome into
 * Compose state. w first runs VoteRequest with the idea id, delta and source on
 * DispatcherPool.background. The returned VoteResult, whether it comes back directly or on
 * resumption with label 1, is matched as VoteSuccess, VoteRejected or VoteFailed. Each branch sets
 * messageState, whose Boolean is true for errors, and updates the idea list, vote totals, limit
 * counter or pending vote.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.welremex.data.account.TvIdea
import com.welremex.data.account.TvVotes
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class IdeaVoteUpdater(
    @JvmField val idea: TvIdea,
    @JvmField val delta: Int,
    @JvmField val source: String,
    @JvmField val errorState: MutableState<Int?>,
    @JvmField val ideasState: MutableState<List<TvIdea>>,
    @JvmField val votesState: MutableState<TvVotes?>,
    @JvmField val messageState: MutableState<Pair2<String, Boolean>?>,
    @JvmField val limitCountState: MutableState<Int>,
    @JvmField val pendingVoteState: MutableState<Triple<Int, Int, String>?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), EffectBlock {

    @JvmField
    var label = 0

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return IdeaVoteUpdater(
            idea,
            delta,
            source,
            errorState,
            ideasState,
            votesState,
            messageState,
            limitCountState,
            pendingVoteState,
            completion
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as IdeaVoteUpdater).w(Unit)
    }

    override fun w(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val obj: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
            obj = result
        } else {
            ResultKt.throwOnFailure(result)
            val s = idea.id
            label = 1
            obj = CoroutineSupport.withContext(DispatcherPool.background, VoteRequest(s, delta, source, null), this)
            if (obj == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        val outcome = obj as VoteResult
        // errorState is cleared for every outcome, before any branch runs.
        errorState.value = null
        if (outcome is VoteSuccess) {
            val ideas = ideasState
            val value = ideas.value
            val size = CollectionUtils.sizeOrDefault(value, 10)
            val list = ArrayList<TvIdea>(size)
            // Copies the list and swaps in the returned idea where the id matches; order and all
            // other entries stay as they were.
            for (entry in value) {
                var updated = entry
                val id = updated.id
                if (id == outcome.idea.id) {
                    updated = outcome.idea
                }
                list.add(updated)
            }
            ideas.value = list
            val votes: TvVotes? = outcome.votes
            val votesHolder = votesState
            if (votes != null) {
                votesHolder.value = votes
            }
            // Falls back to the totals already held when the response carries none, so the message
            // can still report them.
            var remaining: TvVotes? = outcome.votes
            if (remaining == null) {
                remaining = votesHolder.value
            }
            val prefix = if (delta > 0) "Added a vote to" else "Took a vote back from"
            val title = outcome.idea.title
            // Example: delta 1, title Foo, 3 left of 5 gives: Added a vote to “Foo”. 3 of 5 votes
            // left this month. A delta of 0 or below uses the take-back wording, and with no
            // totals the suffix is empty.
            val suffix = if (remaining == null) "" else " ${remaining.left} of ${remaining.total} votes left this month."
            val message = "$prefix \u201c$title\u201d.$suffix"
            messageState.value = Pair2(message, false)
        } else if (outcome is VoteRejected) {
            val message = outcome.message
            messageState.value = Pair2(message, true)
            val code = outcome.code
            // Only these four codes count toward limitCountState; any other rejection just shows
            // its message.
            if (code == "members_only" || code == "no_votes_left" || code == "idea_limit" || code == "not_votable") {
                val limitCount = limitCountState
                limitCount.value = limitCount.value + 1
            }
        } else {
            if (outcome !is VoteFailed) {
                throw NoWhenBranchMatchedException()
            }
            val message = outcome.message
            messageState.value = Pair2(message, true)
            val id = idea.id
            // Stores the id, delta and source of the failed request in pendingVoteState.
            val pendingVote = Triple(id, delta, source)
            pendingVoteState.value = pendingVote
        }
        return Unit
    }
}
