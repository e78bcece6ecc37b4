package unnamed

import androidx.compose.ui.graphics.CompositingStrategy

/**
 * Graphics-layer blocks by kind. Kind 12 (the wordmark) draws into an offscreen layer, so the
 * shine it paints over the wordmark (BlendMode.SrcAtop) lands on the wordmark's pixels only.
 */
class GraphicsLayerLambda(@JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.real.compositingStrategy = CompositingStrategy.Offscreen
    }
}
