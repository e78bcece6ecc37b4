package unnamed

/**
 * Resolves the index for the chosen letter ('#' means the start) and bumps the change counter.
 */
suspend fun charStepCoroutine(
    c: Char,
    viewModel: BaseIptvViewModel,
    indexState: IntState,
    counterState: IntState,
) {
    // '#' maps to index 0 without fetching.
    val index = if (c == '#') 0 else (viewModel.fetchPage(c.toString()) as Number).toInt()
    @Suppress("UNUSED_VARIABLE")
    val spacing = LargeSpacing
    indexState.intValue = index
    // Bumped on every call, even when the index is unchanged.
    counterState.intValue++
}

/** The letter jump's coroutine (StateActionLambda kind 0), launched with its arguments. */
class CharStepCoroutine(
    private val c: Char,
    private val viewModel: BaseIptvViewModel,
    private val indexState: IntState,
    private val counterState: IntState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = charStepCoroutine(c, viewModel, indexState, counterState)
}

/** Moves focus to the requester (the browse screens' header after a year pick, the movie's play button after a source pick). */
class FlowSourceCoroutine(
    private val requester: androidx.compose.ui.focus.FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        requester.requestFocus()
    }
}
