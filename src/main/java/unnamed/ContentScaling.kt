package unnamed

/** Brush.verticalGradient(vararg colorStops) under the holder name the code calls. */
object ContentScaling {
    /** Top to bottom; each stop is a Pair2 of its fraction and its boxed colour. */
    @JvmStatic
    fun verticalGradient(stops: Array<Pair2<*, *>>): LinearGradient =
        LinearGradient(stops.map { it.second }, stops.map { it.first }, 0L, Brush.offsetOf(0f, Float.POSITIVE_INFINITY), 0)

    /** Brush.horizontalGradient(vararg colorStops): left to right; each stop a Pair2 of its fraction and boxed colour. */
    @JvmStatic
    fun horizontalGradient(stops: Array<Pair2<*, *>>): LinearGradient =
        LinearGradient(stops.map { it.second }, stops.map { it.first }, 0L, Brush.offsetOf(Float.POSITIVE_INFINITY, 0f), 0)
}
