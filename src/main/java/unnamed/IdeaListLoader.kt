package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/**
 * The ideas page's loaded list (VotePageKt.VotePage, keyed on loaded and on the list being empty):
 * once loaded, the focus goes to the page's requester (the first card, or Back when no idea is
 * open) on the page's first showing or when the list is empty; a page shown before keeps the
 * focus its settings page gives back.
 */
class IdeaListLoader(
    private val revisited: BooleanArray,
    @Suppress("UNUSED_PARAMETER") page: Any?,
    @Suppress("UNUSED_PARAMETER") repository: Repository,
    private val focusRequester: FocusRequester,
    private val loadState: MutableState<Any?>,
    private val ideas: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Combiner {
    override fun combine(arg: Any?, arg2: Any?): Any? {
        if (loadState.value is LoadedVotingState && (!revisited[0] || (ideas.value as List<*>).isEmpty())) {
            focusRequester.requestFocus()
        }
        return EG0.a
    }
}
