/*
 * Runs a two-step suspending fetch as a state machine: it first gets a repository from AppState,
 * then calls load on it with delayMillis and returns the AccountResult. The label field records
 * which step the next call to w continues from. Either step may return the marker held in
 * suspended instead of a value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchSuspendLambda(
    @JvmField val delayMillis: Long,
    completion: Continuation<Any?>?,
) : yz0(2, completion), vG {

    @JvmField
    var label = 0

    override fun n(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return FetchSuspendLambda(delayMillis, completion)
    }

    override fun o(scope: Any?, continuation: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        return (n(continuation as Continuation<Any?>, coroutineScope) as FetchSuspendLambda).w(Unit)
    }

    override fun w(result: Any?): Any? {
        val suspended = Xq.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ug0.t(result)
                // Label 1 is set before calling AppState so that, if the call suspends, the next w
                // call continues in branch 1 with the repository as result.
                this.label = 1
                val repository = AppState.repository(this)
                if (repository === suspended) return suspended
                return fetchRest(repository, suspended)
            }
            1 -> {
                ug0.t(result)
                return fetchRest(result, suspended)
            }
            2 -> {
                ug0.t(result)
                return result as AccountResult?
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun fetchRest(result: Any?, suspended: Any): Any? {
        // A missing repository returns null without loading. Label becomes 2 before load, so a
        // suspended load continues in branch 2, which casts the value it receives.
        val repository: TvAccountRepository = result as TvAccountRepository? ?: return null
        this.label = 2
        val loaded: Any? = repository.load(delayMillis, this)
        if (loaded === suspended) return suspended
        return loaded as AccountResult?
    }
}
