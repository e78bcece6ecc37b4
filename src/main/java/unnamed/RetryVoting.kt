package unnamed

import androidx.compose.runtime.MutableState
import com.welremex.data.account.TvIdea
import kotlinx.coroutines.CoroutineScope

/**
 * The ideas page's Try again after a failed vote (VotePageKt.VotePage): sends the same votes for
 * the same idea again and returns the focus to its card.
 */
class RetryVoting(
    private val scope: CoroutineScope,
    private val ideas: MutableState<Any?>,
    private val ideaId: Int,
    private val count: Int,
    private val label: String,
    private val sendingIdea: MutableState<Any?>,
    private val retry: MutableState<Any?>,
    private val votes: MutableState<Any?>,
    private val notice: MutableState<Any?>,
    private val reloadCount: MutableState<Any?>,
    private val repository: Repository,
) : qG {
    override fun a(): Any? {
        val idea = (ideas.value as List<*>).firstOrNull { (it as TvIdea).id == ideaId } as TvIdea?
        if (idea != null) {
            retry.value = null
            repository.focusRequesterFor("idea:$ideaId").requestFocus()
            VotePageKt.selectIdea(scope, sendingIdea, retry, ideas, votes, notice, reloadCount, idea, count, label)
        }
        return EG0.a
    }
}
