/*
 * Forwards a fling, with both velocities packed into one value, to the host's scrollable node.
 */
package unnamed

internal suspend fun flingScroll(scrollable: ScrollableHost, velocityX: Float, velocityY: Float) {
    androidx.compose.foundation.gestures.a.a(scrollable.scrollableNode, BitUtils.packFloats(velocityX, velocityY))
}
