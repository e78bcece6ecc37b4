/*
 * Animates the provider's offset back to zero, clears the capture request's state, then runs the
 * callback.
 */
package unnamed

private suspend fun fadeOutRoutine(provider: ScrollCaptureProvider, onFinished: Runnable) {
    val alpha = provider.offset
    alpha.animateBy(0.0f - alpha.value)

    val captureRequest = provider.request
    captureRequest.state.value = false

    onFinished.run()
}
