package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/**
 * The ideas page's first focus (VotePageKt.VotePage, once per entry): on the page's first showing
 * the focus goes to the page's requester (the Back button while loading); a page shown before
 * leaves the focus where it returns.
 */
class FocusFlagUpdater(
    private val revisited: BooleanArray,
    private val focusRequester: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : Combiner {
    override fun combine(arg: Any?, arg2: Any?): Any? {
        if (!revisited[0]) {
            focusRequester.requestFocus()
        }
        return EG0.a
    }
}
