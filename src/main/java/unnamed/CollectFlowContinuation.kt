/*
 * Builds a flow from a FavouritesFactory over the data source, page size 10 and query, and
 * suspends until ErrorUtils.firstMatching yields the first element that FlowPredicate(2, null)
 * accepts, then returns that element. The label field selects the path through w: 0 on the first
 * run, and 1 when it is resumed with the awaited value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CollectFlowContinuation(
    @JvmField val dataSource: ListResult,
    @JvmField val query: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), EffectBlock {

    @JvmField
    var label = 0

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return CollectFlowContinuation(dataSource, query, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as CollectFlowContinuation).w(Unit)
    }

    override fun w(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val obj: Any?
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
            obj = result
        } else {
            ResultKt.throwOnFailure(result)
            val factory = FavouritesFactory(dataSource, 10, query)
            val flow = StateHolders.createFlow(factory)
            val predicate = FlowPredicate(2, null)
            // label is set before the call so that, if the call suspends, the resumption lands in
            // the label 1 branch and returns the delivered result.
            label = 1
            obj = ErrorUtils.firstMatching(flow, predicate, this)
            if (obj == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return obj
    }
}
