package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/*
 * The sports hub's small callbacks (SportsHubKt): clicks, focus requesters and key handling.
 */

/** Mode 28: picks a favourite team in the sidebar ("team:" + its id); 29: selects a league in the favourites editor. */
class PairAction(private val first: Any?, private val mode: Int, private val second: Any?) : ValueProvider2 {
    @Suppress("UNCHECKED_CAST")
    override fun getValue2(): Any? {
        when (mode) {
            28 -> (first as (Any?) -> Any?).invoke("team:" + (second as TeamEntry).id)
            29 -> (second as MutableState).value = first
            else -> throw IllegalStateException("mode $mode")
        }
        return Unit
    }
}

/** A click giving its key to the callback: mode 1 a sidebar league, 2 a header league tile. */
class KeyCallback(private val mode: Int, private val key: String, private val callback: (Any?) -> Any?) : ValueProvider2 {
    override fun getValue2(): Any? {
        callback(key)
        return Unit
    }
}

/** Mode 20: back returns the sports hub to its hub view. */
class BackLambda(private val screen: MutableState, private val mode: Int) : ValueProvider2 {
    override fun getValue2(): Any? {
        screen.value = "hub"
        return Unit
    }
}

/** Mode 12: one focus requester per sidebar key, made on first use. */
class FocusRequesterFactory(private val mode: Int, private val requesters: HashMap<Any?, Any?>) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = requesters.getOrPut(key) { FocusRequester() }
}

/** A logo's load callback (modes 13, 14): records whether it loaded, so the letters give way to it. */
class StateFlagLambda(private val loaded: MutableState, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(success: Any?): Any? {
        loaded.value = success as? Boolean ?: true
        return Unit
    }
}

/** Mode 4: right on a sidebar item moves focus to the content (the latest content focus requester). */
class KeyEventLambda(private val mode: Int, private val contentFocus: MutableState) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        // The key modifiers hand the code the platform event (KeyEventWrapper).
        val keyEvent = androidx.compose.ui.input.key.KeyEvent((event as KeyEventWrapper).event)
        if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.DirectionRight) {
            val requester = contentFocus.value as? FocusRequester ?: return false
            return runCatching { requester.requestFocus() }.isSuccess
        }
        return false
    }
}
