/*
 * Forwards a vote on one idea to VotePageKt.selectIdea, together with the vote page's shared
 * states.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.welremex.data.account.TvIdea
import kotlinx.coroutines.CoroutineScope

/** An idea card's vote (VotePageKt.VotePage): sends delta votes (+1 or -1) for the idea. */
class VoteAction(
    private val idea: TvIdea,
    private val scope: CoroutineScope,
    private val sendingIdea: MutableState<Any?>,
    private val retry: MutableState<Any?>,
    private val ideas: MutableState<Any?>,
    private val votes: MutableState<Any?>,
    private val notice: MutableState<Any?>,
    private val reloadCount: MutableState<Any?>,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(delta: Any?): Any? {
        // delta must be a Number, so anything else throws ClassCastException; 1.5 would be cut to
        // 1 by toInt.
        VotePageKt.selectIdea(scope, sendingIdea, retry, ideas, votes, notice, reloadCount, idea, (delta as Number).toInt(), "")
        return EG0.a
    }
}
