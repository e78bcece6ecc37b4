/*
 * Sets the holder's fling behavior before running the block with its drag delegate, so the block
 * starts with the new value in place.
 */
package unnamed

internal suspend fun updateSuspending(holder: ScrollableNode, block: suspend (DragDelegate) -> Unit, value: FlingBehavior) {
    holder.flingBehavior = value
    block(holder.dragDelegate)
}
