@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first

/**
 * kotlinx.coroutines' scopes and flow operators under the names the code calls. Blocks are compiled
 * suspend blocks (SuspendLambda), handed on as the library's suspend function types.
 */
object ErrorUtils {

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints) with the code's
     * content, which gets the scope as FocusDebug.
     */
    @JvmStatic
    fun Surface(
        modifier: androidx.compose.ui.Modifier?, contentAlignment: Any?, propagateMinConstraints: Boolean, content: Any?,
        composer: Composer, changed: Int,
    ) {
        ComposeUi.emit(composer) {
            androidx.compose.foundation.layout.BoxWithConstraints(
                modifier = ComposeBridge.unwrapModifier(modifier),
                contentAlignment = contentAlignment as? androidx.compose.ui.Alignment ?: androidx.compose.ui.Alignment.TopStart,
                propagateMinConstraints = propagateMinConstraints,
            ) {
                val scope = FocusDebug(this, androidx.compose.ui.platform.LocalDensity.current)
                ComposeBridge.call(content, scope, Composer.of(androidx.compose.runtime.currentComposer), 0)
            }
        }
    }

    /** A scope over the context (kotlinx.coroutines.CoroutineScope). */
    @JvmStatic
    fun coroutineScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Runs the block in a child scope and waits for it and its children. */
    @JvmStatic
    suspend fun runScope(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    suspend fun runScoped(block: Any): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)

    @OptIn(FlowPreview::class)
    @JvmStatic
    fun debounce(flow: Flow<*>, timeoutMillis: Long): Flow<*> = flow.debounce(timeoutMillis)

    /** Collects the flow, cancelling the action for a value when the next arrives. */
    @JvmStatic
    suspend fun collectWith(flow: Flow<*>, action: Any) {
        flow.collectLatest(action as suspend (Any?) -> Unit)
    }

    /** The first value of the flow that the predicate accepts (continuation passed by the caller). */
    @JvmStatic
    fun firstMatching(flow: Flow<*>, predicate: Any, continuation: Continuation<Any?>): Any? =
        (FIRST_MATCHING as (Flow<*>, Any, Continuation<Any?>) -> Any?)(flow, predicate, continuation)

    private val FIRST_MATCHING: suspend (Flow<*>, Any) -> Any? = { flow, predicate ->
        (flow as Flow<Any?>).first(predicate as suspend (Any?) -> Boolean)
    }
}
