package unnamed

/**
 * Resolves the index for the chosen letter ('#' means the start) and bumps the change counter.
 */
suspend fun charStepCoroutine(
    c: Char,
    viewModel: BaseIptvViewModel,
    indexState: IntStateHolder,
    counterState: IntStateHolder,
) {
    // '#' maps to index 0 without fetching.
    val index = if (c == '#') 0 else viewModel.fetchPage(c.toString())
    @Suppress("UNUSED_VARIABLE")
    val spacing = LargeSpacing
    indexState.intValue = index
    // Bumped on every call, even when the index is unchanged.
    counterState.intValue++
}
