/*
 * Runs the owner's action as a single suspending step. The first w call passes the
 * PairingController and this object to the action's o, then returns Unit once the action finishes.
 * Setting label to 1 before that call makes a later w call, after suspension, return Unit
 * directly.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProviderSyncLambda(
    @JvmField val owner: PairingController,
    completion: Continuation<Any?>?,
) : yz0(2, completion), vG {

    @JvmField
    var label = 0

    override fun n(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        // Each invocation gets a fresh instance bound to the given completion, so label starts at
        // 0 and the action runs again.
        return ProviderSyncLambda(owner, completion)
    }

    override fun o(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (n(continuation as Continuation<Any?>, coroutineScope) as ProviderSyncLambda).w(Unit)
    }

    override fun w(result: Any?): Any? {
        val suspended = Xq.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ug0.t(result)
                val controller: PairingController = this.owner
                val block: vG = controller.action
                this.label = 1
                if (block.o(controller, this) === suspended) {
                    return suspended
                }
            }
            1 -> ug0.t(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
