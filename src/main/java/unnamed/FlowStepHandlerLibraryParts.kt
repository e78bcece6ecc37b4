/*
 * Passes each value a collector receives to the target this instance was built with, choosing by
 * kind how to deliver it. The target is cast to the type its kind expects on every emit, so a kind
 * paired with the wrong target fails with ClassCastException at the first value, not at
 * construction.
 */
package unnamed

import android.os.Build
import android.view.View

/*
 * FlowStepHandler's library parts, moved unchanged: Compose's view update on API 34 (0), shared
 * flow steps (1), channel and state-flow sends (2, 3, 6), collectAsState's value (5), ticks (7) and
 * an animation's progress (else). Kind 4, the guide window's shift, stays in FlowStepHandler.
 */
class FlowStepHandlerLibraryParts : ValueCollector {
    val kind: Int
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(channel: SendPort) : this(2, channel)

    /**
     * Emits to the holder's sink first, then hands the same value to its collector.
     */
    suspend fun runSuspendStep(w: StepValue) {
        val u: EventSink = (target as SharedHolder).sink as EventSink
        u.emit(w)
        val t: StepCollector = (target as SharedHolder).collector as StepCollector
        t.accept(w)
    }

    suspend fun collectFlow(s: Payload) {
        val t: ForwardingCollector = target as ForwardingCollector
        // An AbortCollectException from send ends this emit normally instead of propagating.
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
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Calls.INSTANCE.update(t.host(), t.view as View)
                }
            }
            1 -> runSuspendStep(o as StepValue)
            2 -> {
                (target as SendPort).send(o)
            }
            3 -> {
                // Null goes out as SharedDefaults.NULL_VALUE, so the port never receives null.
                val o2: Any = if (o == null) SharedDefaults.NULL_VALUE else o
                val t: StateSource = target as StateSource
                (t as StateSourceImpl).port.send(o2)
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
                // Kind 4 and any unlisted kind land here; a non-Number value throws
                // ClassCastException.
                val floatValue: Float = (o as Number).toFloat()
                (target as ProgressHolder).progress.update(floatValue)
            }
        }
    }
}
