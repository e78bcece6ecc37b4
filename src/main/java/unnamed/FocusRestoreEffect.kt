package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The ideas page's vote right changing (VotePageKt.VotePage, keyed on canVote): the cards are
 * drawn again with or without their vote buttons, so the focus goes back to the idea focused last
 * (focusedIndex holds its id); lastCanVote keeps the value seen last.
 */
class FocusRestoreEffect(
    private val lastCanVote: BooleanArray,
    private val focusedIndex: IntArray,
    private val repository: Repository,
    private val canVote: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Combiner {
    override fun combine(arg: Any?, arg2: Any?): Any? {
        val now = canVote.value == true
        if (now != lastCanVote[0]) {
            lastCanVote[0] = now
            if (focusedIndex[0] >= 0) {
                repository.focusRequesterFor("idea:" + focusedIndex[0]).requestFocus()
            }
        }
        return EG0.a
    }
}
