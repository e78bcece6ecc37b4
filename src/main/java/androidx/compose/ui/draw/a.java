/*
 * Both helpers unwrap the app's modifier, attach a Compose draw modifier, and hand each draw
 * pass's scope to the app's callback wrapped as unnamed.DrawScope.
 */
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import unnamed.ComposeBridge;

/** Draw modifiers (drawBehind, drawWithContent) under their short names; the code's block gets the wrapped scope. */
public final class a {
    private a() {
    }

    public static unnamed.Modifier a(Modifier modifier, Object onDraw) {
        return unnamed.Modifier.wrap(DrawModifierKt.drawBehind(ComposeBridge.unwrapModifier(modifier), scope -> { ComposeBridge.call(onDraw, new unnamed.DrawScope(scope)); return kotlin.Unit.INSTANCE; }));
    }

    public static unnamed.Modifier c(Modifier modifier, Object onDraw) {
        // Unlike drawBehind, drawWithContent leaves drawing the content to the callback, since
        // this lambda never draws it itself.
        return unnamed.Modifier.wrap(DrawModifierKt.drawWithContent(ComposeBridge.unwrapModifier(modifier), scope -> { ComposeBridge.call(onDraw, new unnamed.DrawScope(scope)); return kotlin.Unit.INSTANCE; }));
    }
}
