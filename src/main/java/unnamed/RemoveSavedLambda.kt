package unnamed

import kotlin.coroutines.Continuation

/** Removes a saved provider (ActionCallable kind 26), run by the services screen's view model. */
class RemoveSavedLambda(private val vm: Routes, private val id: Long, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> Unit {
    override suspend fun invoke() {
        vm.removeProvider(id)
    }
}
