package unnamed


/** Graphics-layer blocks by kind. Kind 2 (the focusable card) scales both ways by the animated scale. */
class ScaleLayerLambda(@JvmField val scale: androidx.compose.runtime.State<*>, @JvmField val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val value = (scale.value as Number).toFloat()
        scope.setScaleX(value)
        scope.setScaleY(value)
    }
}
