/*
 * Once data is present and the "hub" key is current, it moves focus either to the remembered row
 * or to the default target.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class HubVisibilityCoroutine(
    private val hubActiveFlag: BooleanArray,
    private val hubActive: Boolean,
    private val lastFocusedKey: androidx.compose.ui.focus.FocusRequester,
    private val focus: androidx.compose.ui.focus.FocusRequester,
    userInteracted: MutableState,
    private val currentFocusedKey: MutableState
) : suspend (CoroutineScope) -> Unit {
    private val userInteracted: State = userInteracted

    override suspend fun invoke(scope: CoroutineScope) {
        // All three conditions must hold: a non-null list, the key "hub", and a cleared
        // hubActiveFlag[0].
        if (userInteracted.value as List<*>? != null && currentFocusedKey.value as String? == "hub" && !hubActiveFlag[0]) {
            if (hubActive) {
                FocusHelpers.awaitAndRequestFocus(lastFocusedKey)
            } else {
                FocusHelpers.awaitAndRequestFocus(focus)
            }
        }
    }
}
