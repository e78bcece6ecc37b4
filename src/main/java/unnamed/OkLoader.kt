package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/**
 * The ideas page's failed load (VotePageKt.VotePage, keyed on the failure): when the load failed,
 * the focus goes to the Try again button, which carries the page's requester.
 */
class OkLoader(
    private val focusRequester: FocusRequester,
    private val loadState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Combiner {
    override fun combine(arg: Any?, arg2: Any?): Any? {
        if (loadState.value is ErrorState) {
            focusRequester.requestFocus()
        }
        return EG0.a
    }
}
