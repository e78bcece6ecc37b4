package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties

/** A focus direction as the code reads it: its int value (1 next ... 6 down, 7 enter, 8 exit). */
@OptIn(ExperimentalComposeUiApi::class)
class FocusScopeLike(@JvmField val flags: Int) {
    companion object {
        @JvmStatic
        fun of(direction: FocusDirection): FocusScopeLike = FocusScopeLike(
            when (direction) {
                FocusDirection.Next -> 1
                FocusDirection.Previous -> 2
                FocusDirection.Left -> 3
                FocusDirection.Right -> 4
                FocusDirection.Up -> 5
                FocusDirection.Down -> 6
                FocusDirection.Enter -> 7
                FocusDirection.Exit -> 8
                else -> 0
            }
        )

        /** FocusDirection equality on the int values. */
        @JvmStatic
        fun isDirection(direction: Int, other: Int): Boolean = direction == other

        @JvmStatic
        fun hasFlag(direction: Int, other: Int): Boolean = direction == other
    }
}

/** The focusProperties scope as the code uses it: it sets the enter rule from one of its lambdas, and the up and down requesters. */
@OptIn(ExperimentalComposeUiApi::class)
class FocusPropertiesScope(@JvmField val real: FocusProperties) {
    /** enter = { direction -> the requester the code's rule picks }. */
    fun a(rule: Any?) {
        real.enter = { direction -> ComposeBridge.call(rule, FocusScopeLike.of(direction)) as androidx.compose.ui.focus.FocusRequester }
    }

    fun setFocusProperties(rule: Any?) = a(rule)

    /** down = requester. */
    fun setDown(requester: androidx.compose.ui.focus.FocusRequester) {
        real.down = requester
    }

    /** up = requester. */
    fun setUp(requester: androidx.compose.ui.focus.FocusRequester) {
        real.up = requester
    }
}
