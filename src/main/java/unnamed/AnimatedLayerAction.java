/*
 * Acts as a single callback whose behaviour depends on kind. It either runs the stored provider
 * when a focus event reports focus, or reads the provider's number to build a horizontal offset or
 * to set shadow and alpha on a graphics layer. The provider is read afresh on every call, so the
 * results follow its current value.
 */
package unnamed;

public final class AnimatedLayerAction implements rG {
    /**
     * Selects the branch in c: 0 reacts to focus on the node or a child, 1 and 2 build offsets, 3
     * sets layer properties, and any other value reacts only to exact focus.
     */
    public final int kind;
    public final ValueProvider2 source;

    public AnimatedLayerAction(ValueProvider2 valueProvider2, int i) {
        this.kind = i;
        this.source = valueProvider2;
    }

    /** The same callback for a plain no-argument function (an idea card's onFocused). */
    public AnimatedLayerAction(qG source, int i) {
        this((ValueProvider2) source::a, i);
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.focus.FocusState stateFlag = (androidx.compose.ui.focus.FocusState) obj;
                ArgChecks.checkParam(stateFlag, "it");
                // hasFocus is also true when a child holds focus, unlike the isFocused check in
                // the default branch.
                if (stateFlag.getHasFocus()) {
                    this.source.getValue2();
                }
                return EG0.a;
            case 1:
                ArgChecks.checkParam((androidx.compose.ui.unit.Density) obj, "$this$offset");
                // Shifts three units left of the provided value; for example, a value of 10 gives
                // intOffset(7, 0).
                return VodWidgets.intOffset(((Number) this.source.getValue2()).intValue() - 3, 0);
            case 2:
                ArgChecks.checkParam((androidx.compose.ui.unit.Density) obj, "$this$offset");
                return VodWidgets.intOffset(((Number) this.source.getValue2()).intValue(), 0);
            case 3:
                androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                ArgChecks.checkParam(layer, "$this$graphicsLayer");
                float floatValue = ((Number) this.source.getValue2()).floatValue();
                // A value of 0 gives no shadow and alpha 0.45, while a value of 1 gives elevation
                // of density times 8 and alpha 1.0.
                layer.setShadowElevation(layer.getDensity() * 8 * floatValue);
                layer.setAlpha((((Number) this.source.getValue2()).floatValue() * 0.55f) + 0.45f);
                return EG0.a;
            default:
                androidx.compose.ui.focus.FocusState stateFlag2 = (androidx.compose.ui.focus.FocusState) obj;
                ArgChecks.checkParam(stateFlag2, "it");
                if (stateFlag2.isFocused()) {
                    this.source.getValue2();
                }
                return EG0.a;
        }
    }
}
