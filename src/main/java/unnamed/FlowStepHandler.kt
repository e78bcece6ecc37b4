package unnamed

import android.os.Build
import android.view.View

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

    constructor(channel: SendPort) : this(2, channel)

    suspend fun runSuspendStep(w: StepValue) {
        val u: EventSink = (target as SharedHolder).sink as EventSink
        u.emit(w)
        val t: StepCollector = (target as SharedHolder).collector as StepCollector
        t.accept(w)
    }

    suspend fun collectFlow(s: Payload) {
        val t: ForwardingCollector = target as ForwardingCollector
        try {
            t.port.send(s)
        } catch (e: AbortCollectException) {
            // an aborted collection is not an error here
        }
    }

    override suspend fun emit(o: Any?) {
        when(kind) {
            0 -> {
                val t: SinkFlow = target as SinkFlow
                // Below API 34 a kind-0 emission does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Calls.INSTANCE.update(t.host(), t.view as View)
                }
            }
            1 -> runSuspendStep(o as StepValue)
            2 -> {
                (target as SendPort).send(o)
            }
            3 -> {
                // Null is replaced by SharedDefaults.NULL_VALUE, so the port never receives null.
                val o2: Any = if (o == null) SharedDefaults.NULL_VALUE else o
                val t: StateSource = target as StateSource
                (t as StateSourceImpl).port.send(o2)
            }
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
            5 -> {
                val choice: Choice = o as Choice
                (target as SelectionModel).selection.value = choice
            }
            6 -> collectFlow(o as Payload)
            7 -> {
                val unit: Unit = o as Unit
                (target as TickReceiver).onTick(unit)
            }
            else -> {
                val floatValue: Float = (o as Number).toFloat()
                (target as ProgressHolder).progress.update(floatValue)
            }
        }
    }
}
