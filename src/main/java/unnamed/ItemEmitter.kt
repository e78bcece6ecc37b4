/*
 * Runs a collector block inside a StateProducerScope that pairs requestState with the coroutine
 * context of the scope passed in. create keeps that scope in item, and w builds the producer scope
 * and invokes the collector, returning Unit once the collector finishes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ItemEmitter(
    @JvmField val collector: EffectBlock,
    @JvmField val requestState: MutableState<Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), EffectBlock {

    @JvmField
    var label = 0

    @JvmField
    var item: Any? = null

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val continuation = ItemEmitter(collector, requestState, completion)
        // item holds the CoroutineScope value so that w can read its context after invoke goes
        // through create.
        continuation.item = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as ItemEmitter).w(Unit)
    }

    override fun w(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val scope = item as CoroutineScope
            val producerScope = StateProducerScope(requestState, scope.coroutineContext)
            // Set before invoking so that a suspended collector resumes into the label 1 branch,
            // which only rethrows a failure.
            label = 1
            if (collector.invoke(producerScope, this) == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
