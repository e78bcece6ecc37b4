package androidx.compose.ui.input.key;

import androidx.compose.ui.Modifier;
import unnamed.ComposeBridge;

/** Key-event modifiers under their short names. */
public final class a {
    private a() {
    }

    public static unnamed.Modifier a(Modifier modifier, Object onPreviewKeyEvent) {
        return unnamed.Modifier.wrap(KeyInputModifierKt.onPreviewKeyEvent(ComposeBridge.unwrapModifier(modifier), handler(onPreviewKeyEvent)));
    }

    public static unnamed.Modifier b(Modifier modifier, Object onKeyEvent) {
        return unnamed.Modifier.wrap(KeyInputModifierKt.onKeyEvent(ComposeBridge.unwrapModifier(modifier), handler(onKeyEvent)));
    }

    /** The code's handler, given the event as it reads it (KeyEventWrapper). */
    private static kotlin.jvm.functions.Function1<KeyEvent, Boolean> handler(Object fn) {
        return event -> (Boolean) ComposeBridge.call(fn, unnamed.KeyEventWrapper.of(event));
    }
}
