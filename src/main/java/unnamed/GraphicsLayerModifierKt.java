package unnamed;

/** Modifier.graphicsLayer(block) giving back the app's Modifier (see androidx.compose.ui.graphics.a). */
public final class GraphicsLayerModifierKt {
    private GraphicsLayerModifierKt() {
    }

    public static Modifier graphicsLayer(androidx.compose.ui.Modifier modifier, Object block) {
        return androidx.compose.ui.graphics.a.a(modifier, block);
    }
}
