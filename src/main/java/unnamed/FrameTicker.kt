package unnamed

import android.view.Choreographer
import com.welremex.MainActivity

/**
 * The frame callback MainActivity posts after BACK: the next screen composes on the first frame
 * and takes focus on the second; then a new focus generation starts and the keys held back
 * meanwhile are dispatched in order.
 */
class FrameTicker(
    @JvmField val frames: HashHolder,
    @JvmField val activity: MainActivity,
    @JvmField val choreographer: Choreographer,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        if (++frames.element < 2) {
            choreographer.postFrameCallback(this)
            return
        }
        activity.frameCallbackPending = false
        activity.focusGeneration++
        while (true) {
            val key = activity.queuedKeyEvents.pollFirst() ?: break
            activity.dispatchKeyEvent(key)
        }
    }
}
