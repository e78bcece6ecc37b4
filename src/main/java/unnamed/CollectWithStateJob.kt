package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

/**
 * Pointer input handler that runs the gesture handling for [kb] and [state] in its own coroutine scope.
 */
fun collectWithStateJob(kb: PairingSettings, state: StateHolder): suspend PointerInputScope.() -> Unit = {
    val pointerScope = this
    coroutineScope {
        // coroutineScope waits for any child coroutines launched here before returning.
        watchGestures(pointerScope, kb, state)
    }
}
