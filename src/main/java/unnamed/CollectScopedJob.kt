package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler that passes each gesture to [scope] and [kb], together with a
 * [GestureTracker] kept for the whole handler.
 */
fun collectScopedJob(scope: PairingController, kb: PairingSettings): suspend PointerInputScope.() -> Unit = {
    val tracker = GestureTracker(ownerOf(this).gestureConfig)
    awaitEachGesture {
        // One tracker is created per handler run and shared by every gesture.
        handleGesture(scope, tracker, kb)
    }
}
