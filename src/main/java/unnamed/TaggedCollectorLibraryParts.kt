/*
 * One FlowCollector serves many unrelated collectors. emit branches on the fixed switchId and
 * casts primary and secondary to whatever that branch needs, so an instance built with a pair that
 * does not match its id fails with a ClassCastException on its first value. Every piece of state
 * lives in those two objects, which each branch updates per emitted value. Several branches
 * suspend in emit or withContext, so the upstream waits until their work is done.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * TaggedCollector's library parts, moved unchanged: kotlinx.coroutines' catch operator (1),
 * Compose interaction collectors (hover, indication, pressed counts: 2, 3, 12), its ripple nodes
 * (7, 8), offset animation (9), reorder and float readings (4, 5), Paging's collected events (6),
 * an actor step on IO (10), SharingStarted's start command (11) and a callback delivery (else).
 */
class TaggedCollectorLibraryParts(
    val primary: Any, val switchId: Int, val secondary: Any,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (switchId) {
            1 -> {
                // Any throwable from downstream, cancellation included, is stored in the ref
                // before being rethrown, so code holding the ref can see what escaped.
                try {
                    val cont = primary as FlowCollector<Any?>
                    cont.emit(value)
                } catch (t: Throwable) {
                    val err = secondary as ObjectRef
                    err.element = t
                    throw t
                }
            }
            2 -> {
                val pair = value as InputEvent
                // Each PlaceholderSink is kept and each Removed drops its origin, so the gate
                // stays true while any is open. Example: A added, B added, A removed leaves [B],
                // and the gate is still true.
                val revealed = primary as MutableList<Any?>
                if (pair is PlaceholderSink) {
                    revealed.add(pair)
                } else if (pair is Removed) {
                    revealed.remove(pair.origin)
                }
                val gate = secondary as ValueHolder
                val nowRevealed = !revealed.isEmpty()
                gate.value = nowRevealed
            }
            3 -> {
                val pair = value as InputEvent
                val queue = primary as ObjectList
                when {
                    pair is Match ||
                    pair is PlaceholderSink ||
                    pair is InitialsPhase ->
                        queue.add(pair)
                    pair is Sink -> queue.remove(pair.origin)
                    pair is Removed -> queue.remove(pair.origin)
                    pair is Hidden -> queue.remove(pair.origin)
                    pair is Released -> queue.remove(pair.origin)
                }
                // The bits are rebuilt from the whole queue on every event. Example: a queued
                // InitialsPhase and a queued Match give 0b110, and removing the Match leaves
                // 0b100.
                var bits = 0
                for (i in 0 until queue.size) {
                    when (queue.content[i] as InputEvent) {
                        is Match -> bits = bits or 0b010
                        is PlaceholderSink -> bits = bits or 0b001
                        is InitialsPhase -> bits = bits or 0b100
                        else -> Unit
                    }
                }
                (secondary as InteractionTracker).flags.setBits(bits)
            }

            4 -> {
                val reading = value as Reading
                val reached = primary as ValueHolder
                // The flag is raised before the target updates, recording that at least one
                // reading has arrived.
                reached.value = true
                (secondary as FloatTarget).update(reading.value)
            }
            5 -> {
                ReorderState.handle(primary as ReorderState, secondary as ReorderTarget, value as ReorderGesture)
            }
            6 -> {
                val event = value as LoadEvent
                // Level 2 is Log.VERBOSE, so the message is only built when verbose logging is on
                // for the tag.
                if (Log.isLoggable("Paging", 2)) {
                    val message = "Collected $event"
                    Log.v("Paging", message, null)
                }
                val holder = primary as PagerHolder
                // This suspends until the event has run in the holder's context, so the next value
                // is not taken before this one is handled.
                withContext(
                    holder.context,
                    CollectedEvent(event, holder,
                        secondary as Sink2
                    , null),
                )
            }
            7 -> {
                val pairEvt = value as InputEvent
                val node = primary as RippleBase
                when (pairEvt) {
                    is InitialsPhase -> {
                        val player = node as PlayerState
                        val knownFiles = player.factory ?: Painter.factoryFor(player.factorySource).also { player.factory = it }
                        val instance = knownFiles.newInstance(player)
                        instance.start(
                            pairEvt,
                            player.config,
                            player.containerSize,
                            player.radius,
                            (player.colorState.value as Color2).value,
                            (player.alphaState.value as Float2).alpha,
                            player.invalidate,
                        )
                        player.currentRipple.value = instance
                    }
                    is Hidden,
                    is Released ->
                        ((node as PlayerState).currentRipple.value as PainterNode?)?.finish()
                    else -> node.handler.handleInteraction(pairEvt, secondary as CoroutineScope)
                }
            }
            8 -> {
                val evt = value as InputEvent
                val prev = primary as ComposerHost
                when (evt) {
                    is OnPointerEvent -> {
                        // Pointer events that arrive before the node is attached are queued in
                        // pendingEvents instead of handled.
                        if (prev.attached)
                            prev.handlePress(evt)
                        else
                            prev.pendingEvents.add(evt)
                    }
                    else -> {
                        // The handler is created lazily on the first non-pointer event, and draw
                        // is invalidated when it is created.
                        val subscriber = prev.handler ?: Handler2(prev.alpha, prev.bounded).also {
                            DrawInvalidator.invalidateDraw(prev)
                            prev.handler = it
                        }
                        subscriber.handleInteraction(evt, secondary as CoroutineScope)
                    }
                }
            }
            9 -> {
                val offsetValue = value as OffsetValue
                val m = primary as ActionHolder
                val prev = (m.current() as OffsetValue).packedValue
                val new = offsetValue.packedValue
                // The holder animates only when both packed values are valid and their modes
                // differ. Otherwise, including when either value is invalid, it snaps straight to
                // the new value.
                if (BitUtils.isValid(prev) && BitUtils.isValid(new) &&
                    OffsetValue.modeOf(prev) != OffsetValue.modeOf(new)
                ) {
                    val scope = secondary as CoroutineScope
                    scope.launch(block = ModeTransition(m, new, null))
                } else {
                    m.snapTo(OffsetValue(new))
                }
            }
            10 -> {
                val pair = value as Pair2<*, *>
                val options = pair.second as List<*>
                val work = secondary as Actor
                val task = ActorTask(work, options, null)
                val executor = primary as FlowCollector<Any?>
                // The actor step runs on the IO dispatcher, and its result is emitted in the
                // collector's own coroutine only after that step returns.
                val result = withContext(Dispatchers.IO, task)
                executor.emit(result)
            }
            11 -> {
                val count = (value as Number).toInt()
                startIfNeeded(count)
            }
            12 -> {
                val startFlag = primary as HashHolder

                when (value as InputEvent) {
                    is InitialsPhase -> startFlag.element++

                    is Hidden -> startFlag.element--

                    is Released -> startFlag.element--

                    else -> Unit
                }

                // InitialsPhase adds one, while Hidden and Released each take one away. Example:
                // two starts and one release leave 1, so pressed stays true. The node is
                // invalidated only when that state flips.
                val runningNow = startFlag.element > 0

                val patternFlag = secondary as WindowHolder
                if (patternFlag.pressed != runningNow) {
                    patternFlag.pressed = runningNow
                    Utils.invalidateNode(patternFlag)
                }
            }
            else -> {
                val result = value as Outcome
                val instance = primary as Callback2
                // Any other switchId hands the outcome to the callback along with its target.
                instance.deliver(secondary as CallbackTarget, result)
            }
        }
    }

    /**
     * START is emitted once, the first time a positive count arrives. After that the ref stays
     * true, so later counts, and any zero, emit nothing.
     */
    suspend fun startIfNeeded(count: Int) {
        if (count > 0) {
            val started = primary as BooleanRef
            if (!started.element) {
                started.element = true
                (secondary as FlowCollector<Any?>).emit(StartMode.START)
            }
        }
    }
}
