package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * The sidebar's drawBehind block (kind 14): its gradient edge line, 1.5 wide, along the bottom of
 * the bar (a full-width row), fading out at both ends.
 */
class DrawBlock(@JvmField val kind: Int) : rG {
    override fun c(p1: Any?): Any {
        val scope = (p1 as DrawScope).real
        val width = with(scope) { 1.5f * density }
        val y = scope.size.height - width / 2
        scope.drawLine(SidebarKt.gradientBrush, Offset(0f, y), Offset(scope.size.width, y), width)
        return EG0.a
    }
}
