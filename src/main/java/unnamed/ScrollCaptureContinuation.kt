/*
 * Copies the requested rect's edges into a CaptureRect, captures through the handler, and passes
 * the converted result rect to the callback.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import java.util.function.Consumer

suspend fun scrollCaptureContinuation(
    handler: ScrollCaptureHandler,
    session: ScrollCaptureSession,
    rect: Rect,
    callback: Consumer<Rect>
) {
    val captureRect = CaptureRect(rect.left, rect.top, rect.right, rect.bottom)
    val result = handler.captureImage(session, captureRect)
    callback.accept(RectUtils.toRect(result))
}
