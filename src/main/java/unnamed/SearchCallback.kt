package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester

/**
 * The settings detail pane's focus rule (kind 0): leaving the pane upwards goes to the sidebar,
 * leaving it to the left goes back to the selected section's entry in the settings list.
 */
@OptIn(ExperimentalComposeUiApi::class)
class SearchCallback(
    private val requesters: Map<*, *>,
    private val sidebar: FocusRequester,
    private val selected: MutableState,
    private val kind: Int,
) : rG {
    override fun c(scope: Any?): Any? {
        val properties = (scope as FocusPropertiesScope).real
        properties.exit = { direction ->
            when (direction) {
                FocusDirection.Up -> sidebar
                FocusDirection.Left -> requesters[selected.value] as FocusRequester? ?: FocusRequester.Default
                else -> FocusRequester.Default
            }
        }
        return Unit
    }
}
