/*
 * Maps a two-dimensional delta onto one scroll axis. computeScrollDelta first offers the delta to
 * an R40 reached through Cg0.C. It then keeps the component on the orientation's axis, flips it
 * when reverseDirection is set, scrolls by that float through scrollScope.a, and offers what
 * remains to the R40 again. fling and scrollInternal both run their blocks through scrollLogic.d
 * under a priority.
 */
package unnamed

class ScrollHandler(
    var scrollLogic: qo0,
    var density: u80,
    var scope: kt,
    var orientation: V70,
    var reverseDirection: Boolean,
    var layoutNode: N40
) {
    var dragState = 1
    val dragDelegate: wo0
    val nestedScrollConnection: l60

    var flingBehavior: Vn0

    init {
        this.flingBehavior = androidx.compose.foundation.gestures.a.a
        this.dragDelegate = wo0(this)
        this.nestedScrollConnection = l60(11, this)
    }

    fun applyDirection(creq: Float): Float {
        return if (this.reverseDirection) {
            creq * -1.0f
        } else {
            creq
        }
    }

    fun applyDirectionOffset(l: Long): Long {
        return if (this.reverseDirection) {
            o60.j(-1.0f, l)
        } else {
            l
        }
    }

    fun mainAxisOf(l: Long): Float {
        return if (this.orientation == V70.Horizontal) o60.d(l) else o60.e(l)
    }

    fun toOffset(v: Float): Long {
        if (v == 0.0f) return 0L
        return if (this.orientation == V70.Horizontal) iP.h(v, 0.0f) else iP.h(0.0f, v)
    }

    suspend fun scrollInternal(priority: p30, block: vG) {
        this.scrollLogic.d(priority, yo0(this, block, null))
    }

    /**
     * The result is read from velocity.s after scrollInternal returns, so it carries any write
     * made by the vo0 block; with no write it equals s.
     */
    suspend fun fling(s: Long): AI0 {
        val velocity = Ej0()
        velocity.s = s
        scrollInternal(p30.Default, vo0(this, velocity, s, null))
        return AI0(velocity.s)
    }

    companion object {
        @JvmStatic
        fun computeScrollDelta(handler: ScrollHandler, scrollScope: Vn0, delta: Long, source: Int): Long {
            val layoutNode = handler.layoutNode.a
            // An R40 is looked up only when layoutNode.a exists and its E is true; otherwise
            // preConsumed, and later parentConsumed, stay 0L.
            val parent = if (layoutNode != null && layoutNode.E)
                 Cg0.C(layoutNode) as R40?
            else null

            val preConsumed = if (parent != null) parent.q(delta, source) else 0L
            val available = o60.h(delta, preConsumed)
            val axisVal = if (handler.orientation == V70.Horizontal) 1 else 2
            val axisDelta = handler.applyDirectionOffset(o60.a(available, 0.0f, axisVal))

            val scrollDelta = scrollScope.a(handler.mainAxisOf(axisDelta))
            // applyDirectionOffset runs both before and after scrollScope.a, so the consumed
            // offset goes back to the caller in the caller's direction, not the reversed one.
            val consumed = handler.applyDirectionOffset(handler.toOffset(scrollDelta))

            val remaining = o60.h(available, consumed)
            val layoutNode2 = handler.layoutNode.a
            val parent2 = if (layoutNode2 != null && layoutNode2.E)
                 Cg0.C(layoutNode2) as R40?
            else null

            val parentConsumed = if (parent2 != null) parent2.m0(source, consumed, remaining) else 0L

            return o60.i(o60.i(preConsumed, consumed), parentConsumed)
        }
    }
}
