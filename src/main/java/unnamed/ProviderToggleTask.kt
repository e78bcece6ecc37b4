/*
 * Runs a view model's setEnabled(id, enabled) as a one-argument suspend lambda. copy and invoke
 * each build a fresh task on the given continuation, and invoke starts it at once.
 */
package unnamed

import kotlin.coroutines.Continuation

/** The coroutine body behind a provider card's switch: turns the provider on or off. */
class ProviderToggleTask(
    private val viewModel: Routes,
    private val id: Long,
    private val enabled: Boolean,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {

    override fun copy(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        ProviderToggleTask(viewModel, id, enabled, completion)

    override fun invoke(continuation: Continuation<Any?>): Any? =
        ProviderToggleTask(viewModel, id, enabled, continuation).invokeSuspend(Result.success(Unit))

    override fun resolve(result: Any?): Any? {
        // A failed resume result is rethrown here, so setEnabled runs only on success.
        ResultKt.throwOnFailure(result)
        viewModel.setEnabled(id, enabled)
        return Unit
    }
}
