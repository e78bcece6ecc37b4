package unnamed

/**
 * Hands the progress flow to [collector] and fails if the collector never collected it.
 */
suspend fun progressCollector(
    collector: suspend (ObservedFlow) -> Unit,
    source: ProgressSource
) {
    val isProgress = ProgressFlag(0)
    val flow = source.flow.asMainThread()
    // The callback sets the flag once the flow is collected.
    val observed = ObservedFlow(flow) { isProgress.value = true }
    collector(observed)

    // Throws IllegalStateException if the collector returned without collecting.
    check(isProgress.value) { "You must collect the progress flow" }
}
