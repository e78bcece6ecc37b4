package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusRequester

/**
 * Resumable block that waits to give the source (the page's button) focus, except while the page
 * is loading and shows no button. It is the pairing, report and send-to-browser pages' focus
 * effect, keyed on their state's class.
 */
class ReadyStateAwaiter(
    @JvmField val source: FocusRequester,
    @JvmField val readyState: androidx.compose.runtime.State<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Combiner, vG {

    @JvmField
    var label = 0

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return ReadyStateAwaiter(source, readyState, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<Any?>, p1 as CoroutineScope) as ReadyStateAwaiter).w(Unit)
    }

    override fun combine(arg: Any?, arg2: Any?): Any? = invoke(arg, arg2)

    override fun o(p1: Any?, p2: Any?): Any? = invoke(p1, p2)

    override fun w(result: Any?): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 means the block was resumed before it was invoked.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // While loading the page shows no button, so there is nothing to focus yet.
            if (readyState.value != LoadingState) {
                // Label is set before awaiting so a later resume takes the label-1 branch, which
                // only rethrows a failure.
                label = 1
                if (FlowWaits.await(source, this) == coroutineSuspended) {
                    return coroutineSuspended
                }
            }
        }
        return Unit
    }
}
