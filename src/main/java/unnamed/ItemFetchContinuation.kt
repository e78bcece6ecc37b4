package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/** The home screen's effect: focus goes to the card at the current index. */
internal class ItemFetchContinuation(
    private val channels: List<FocusRequester>,
    private val requestedCount: IntState,
    continuation: Continuation<Any?>?
) : vG {
    override fun o(scope: Any?, continuation: Any?): Any? {
        val index = requestedCount.j()
        // Throws IndexOutOfBoundsException when the current index falls outside channels.
        val item = channels[index]
        item.requestFocus()
        return EG0.a
    }
}
