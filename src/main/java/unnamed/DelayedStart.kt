/*
 * Wraps one call to trigger.run as a suspend state machine. combine builds a fresh instance and
 * runs w, which returns Unit once run has finished, either at once or after a later resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class DelayedStart : SuspendTask, TwoArgFunction {
    val trigger: StartAction

    var label: Int = 0

    constructor(trigger: StartAction, continuation: Continuation<Any?>) : super(2, continuation) {
        this.trigger = trigger
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return DelayedStart(trigger, completion)
    }

    override fun combine(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1) as DelayedStart).w(Unit)
    }

    override fun w(result: Any?): Any? {
        val suspended: Any? = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Set before the call so that, if run suspends, the resume lands in the label-1 branch
            // and only checks the result. Any other label throws.
            label = 1
            if (trigger.run(this) == suspended) {
                return suspended
            }
        }
        return Unit
    }
}
