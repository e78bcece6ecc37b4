package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import unnamed.ComposeBridge;

/** graphicsLayer(block) under its short name; the code's block gets the wrapped scope. */
public final class a {
    private a() {
    }

    public static unnamed.Modifier a(Modifier modifier, Object block) {
        return unnamed.Modifier.wrap(GraphicsLayerModifierKt.graphicsLayer(ComposeBridge.unwrapModifier(modifier), scope -> { ComposeBridge.call(block, new unnamed.GraphicsLayerScope(scope)); return kotlin.Unit.INSTANCE; }));
    }
}
