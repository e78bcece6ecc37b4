package unnamed

import androidx.compose.ui.geometry.Offset

/** The sidebar's drawBehind block (kind 14): its gradient edge line down the end side, 1.5 wide. */
class DrawBlock(@JvmField val kind: Int) : rG {
    override fun c(p1: Any?): Any {
        val scope = (p1 as DrawScope).real
        val width = with(scope) { 1.5f * density }
        val x = scope.size.width - width / 2
        scope.drawLine(SidebarKt.gradientBrush, Offset(x, 0f), Offset(x, scope.size.height), width)
        return EG0.a
    }
}
