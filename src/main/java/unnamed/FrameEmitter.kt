package unnamed

/**
 * Picks the frame rect for the source's current position and hands it to [ActionQueue.runAll].
 */
internal suspend fun emit(
    actionQueue: ActionQueue,
    source: FrameSource,
    measureHolder: MeasureHolder,
    layoutHolder: LayoutHolder,
    indexer: FrameIndexer,
) {
    // The rect falls back to the previous frame at the end of the text, and to a default rect only
    // when the index is zero.
    val params = measureHolder.params
    val lh = layoutHolder.layout
    val src = source
    val sampler = Sampler
    val idx = indexer
    val queue = actionQueue

    val position = sampler.sample(src.range)
    val emitFrame = idx.toFrameIndex(position)
    val layout = if (emitFrame < lh.input.content.text.length) {
        lh.frameAt(emitFrame)
    } else if (emitFrame != 0) {
        lh.frameAt(emitFrame - 1)
    } else {
        // Nothing laid out yet: a one unit wide rect with the default height.
        val size = SizeCalculator.defaultSize(params.style, params.density, params.fontResolver)
        // The default size arrives packed in a Long; its low 32 bits are used as the height.
        FrameRect(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
    }
    queue.runAll(layout)
}
