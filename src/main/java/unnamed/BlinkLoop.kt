/*
 * Runs an endless cycle on a FloatAnimator as a hand-built suspend state machine: combine makes a
 * fresh instance and starts it, and w resumes at the step stored in label. On a fresh start it
 * first waits nine seconds and snaps to 0, and only then enters the animate-wait-snap loop. This
 * means the value stays where it was for nine seconds before anything moves.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BlinkLoop : SuspendTask, TwoArgFunction {
    val owner: FloatAnimator

    /**
     * Resume point: 0 is a fresh start, 1 follows the delay, 2 follows the snap and 3 follows the
     * animation. Each label is set before its call, so a later resume continues at the step after
     * it.
     */
    var label: Int = 0

    constructor(owner: FloatAnimator, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.owner = owner
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return BlinkLoop(owner, completion)
    }

    override fun combine(p1: Any?, p2: Any?): Any? {
        // the loop never completes, so the call always ends suspended
        (create(p2 as Continuation<Any?>, p1) as BlinkLoop).w(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun w(result: Any?): Any? {
        val suspended: Any? = COROUTINE_SUSPENDED
        when(label) {
            // Label 3 shares this branch because the steps after the animation are the same delay
            // and snap that a fresh start needs.
            0, 3 -> {
                ResultChecks.throwOnFailure(result)
                label = 1
                if (Delays.delay(9000L, this) == suspended) {
                    return suspended
                }
                label = 2
                if (owner.snapTo(this, 0.0f) == suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                label = 2
                if (owner.snapTo(this, 0.0f) == suspended) {
                    return suspended
                }
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // animate to 1, wait nine seconds, snap back to 0 and repeat
        while (true) {
            label = 3
            val v = L5.h0(1500, 0, FastOutSlowInEasing, 2)
            if (FloatAnimator.animateToWithDefaults(owner, 1.0f, v, null, this, 12) == suspended) {
                return suspended
            }
            label = 1
            if (Delays.delay(9000L, this) == suspended) {
                return suspended
            }
            label = 2
            if (owner.snapTo(this, 0.0f) == suspended) {
                return suspended
            }
        }
    }
}
