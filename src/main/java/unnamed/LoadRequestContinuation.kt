/*
 * Collects service.stream into a TaggedCollector built from a fresh TeamEntry, the number 3 and
 * the repository. The first pass of w sets label to 1, starts the collection and reports itself as
 * suspended. A later resumption with label 1 only rethrows a failure and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadRequestContinuation(
    @JvmField val repository: CounterHolder<TeamEntry?>,
    @JvmField val service: LocalPairingState,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), EffectBlock {

    @JvmField
    var label = 0

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return LoadRequestContinuation(repository, service, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as LoadRequestContinuation).w(Unit)
    }

    override fun w(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
            return Unit
        }
        ResultKt.throwOnFailure(result)
        label = 1
        val entry = TeamEntry()
        val stream = service.stream
        val collector = TaggedCollector(entry, 3, repository)
        // Collecting the stream never completes normally.
        StateStream.collect(stream, collector, this)
        // The collect result is ignored and COROUTINE_SUSPENDED is returned in every case, so the
        // caller always treats the first pass as suspended.
        return coroutineSuspended
    }
}
