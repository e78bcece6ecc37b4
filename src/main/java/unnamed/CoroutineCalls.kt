@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** kotlinx.coroutines' withContext under the name the code calls; the block is a compiled suspend block. */
object CoroutineCalls {

    @JvmStatic
    suspend fun switchContext(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)
}
