/*
 * Runs the supplied suspend loader once and ignores the scope it receives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class InitialLoader(private val loader: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) { loader() }
}
