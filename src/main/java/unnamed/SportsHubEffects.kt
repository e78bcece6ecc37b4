package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation

/*
 * The sports hub's launched effects (SportsHubKt), each a block run with the effect's scope and
 * continuation; none of them suspends.
 */

/** Focuses the favourites editor's first league chip once it shows. */
class FocusRequestEffect(private val requester: FocusRequester, completion: Continuation<*>?) : Combiner {
    override fun combine(scope: Any?, continuation: Any?): Any? {
        runCatching { requester.requestFocus() }
        return Unit
    }
}

/**
 * A game list back on screen puts the focus back on the game last focused in it (the requester the
 * list gives that game), once, when it has games.
 */
class GameListEffect(
    private val games: List<*>,
    private val restoreFocusRequester: FocusRequester,
    private val shouldRestoreFocus: MutableState,
    private val lastFocusedId: MutableState,
    completion: Continuation<*>?,
) : Combiner {
    override fun combine(scope: Any?, continuation: Any?): Any? {
        if (games.isNotEmpty() && shouldRestoreFocus.value == true && lastFocusedId.value != null) {
            runCatching { restoreFocusRequester.requestFocus() }
            shouldRestoreFocus.value = false
        }
        return Unit
    }
}

/**
 * The hub's first focus, placed once the games have loaded: the hub's rows when there is something
 * to show on the hub view, else the sidebar's selected entry. Not again once placed (focusPlaced).
 */
class InitialFocusEffect(
    private val focusPlaced: BooleanArray,
    private val hasContent: Boolean,
    private val hubFocus: FocusRequester,
    private val selectedFocus: FocusRequester,
    private val gamesState: MutableState,
    private val currentScreen: MutableState,
    completion: Continuation<*>?,
) : Combiner {
    override fun combine(scope: Any?, continuation: Any?): Any? {
        if (focusPlaced[0] || gamesState.value == null) return Unit
        val target = if (hasContent && currentScreen.value == "hub") hubFocus else selectedFocus
        if (runCatching { target.requestFocus() }.isSuccess) focusPlaced[0] = true
        return Unit
    }
}
