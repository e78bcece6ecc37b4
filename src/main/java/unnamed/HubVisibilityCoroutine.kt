package unnamed

import kotlinx.coroutines.CoroutineScope

class HubVisibilityCoroutine(
    private val hubActiveFlag: BooleanArray,
    private val hubActive: Boolean,
    private val lastFocusedKey: UE,
    private val focus: UE,
    userInteracted: i30,
    private val currentFocusedKey: i30
) : suspend (CoroutineScope) -> Unit {
    private val userInteracted: ox0 = userInteracted

    override suspend fun invoke(scope: CoroutineScope) {
        // Focus is requested only after interaction, while "hub" is the current key and
        // hubActiveFlag[0] is still false.
        if (userInteracted.value as List<*>? != null && currentFocusedKey.value as String? == "hub" && !hubActiveFlag[0]) {
            if (hubActive) {
                FocusHelpers.awaitAndRequestFocus(lastFocusedKey)
            } else {
                FocusHelpers.awaitAndRequestFocus(focus)
            }
        }
    }
}
