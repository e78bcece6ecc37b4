package unnamed

/**
 * Each kind fixes the types of both target and the emitted value; a mismatch fails with
 * ClassCastException.
 */
class FlowStepHandler : ValueCollector {
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    override suspend fun emit(o: Any?) {
        when(kind) {
            4 -> {
                val longValue: Long = (o as Number).toLong()
                val t: GuideWindowModel = target as GuideWindowModel
                val qj: TimeWindow = t.window.value as TimeWindow
                val type: Long = qj.start
                // more than two hours past the window start: move to a one-day window aligned to half an hour
                if (longValue - type > 7200000L) {
                    // Both caches are emptied before the new window is published.
                    t.rowCache.clear()
                    t.requestCache.clear()
                    // Worked example: 1,000,000,000 % 1,800,000 = 1,000,000, so l = 999,000,000
                    // and the window ends at 1,085,400,000.
                    val l: Long = longValue - longValue % 1800000L
                    val j: TimeWindow = TimeWindow(l, 86400000L + l)
                    val i: StateCell = t.window
                    i.updateState(null, j)
                }
            }
        }
    }
}

/** The flow collector the code names ValueCollector (kotlinx.coroutines' FlowCollector). */
typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>

/** The guide's view model as the window shift (kind 4) names it, with its window and time range. */
typealias GuideWindowModel = EpgWindowViewModel

typealias TimeWindow = GuideTimeRange

typealias StateCell = MutableState2
