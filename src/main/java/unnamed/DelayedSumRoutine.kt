/*
 * Splits a drag velocity across the layout node's reserve, the node's fling and the layout node's
 * settle step. Each stage receives what the earlier stages left. The result is the drag minus the
 * fling's share net of the settle amount.
 */
package unnamed

private suspend fun delayedSumRoutine(node: ScrollableNode, initialDrag: Long): Velocity {
    val availableToContent = node.layoutNode.reserve(initialDrag)
    val remainingAfterReserve = Velocity.subtract(initialDrag, availableToContent.packed)
    val consumedByContent = node.fling(remainingAfterReserve).packed
    val remainingAfterFling = Velocity.subtract(remainingAfterReserve, consumedByContent)
    // Settle receives both what is left after the fling and what the fling consumed.
    val consumedBySettle = node.layoutNode.settle(remainingAfterFling, consumedByContent).packed

    val totalConsumed = Velocity.subtract(consumedByContent, consumedBySettle)
    val totalDelta = Velocity.subtract(initialDrag, totalConsumed)
        
    return Velocity(totalDelta)
}
