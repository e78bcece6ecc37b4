/*
 * Each helper unwraps the app's modifier, attaches a Compose focus modifier, and wraps the result
 * again; callbacks arrive as plain Objects bridged through ComposeBridge.
 */
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import unnamed.ComposeBridge;

/** Focus modifiers (focusProperties, focusRequester, onFocusChanged) under their short names. */
public final class a {
    private a() {
    }

    public static unnamed.Modifier a(Modifier modifier, Object scope) {
        // Whenever focus properties are resolved, the callback gets a new
        // unnamed.FocusPropertiesScope around the Compose scope, and its result is dropped.
        return unnamed.Modifier.wrap(FocusPropertiesKt.focusProperties(ComposeBridge.unwrapModifier(modifier), properties -> { ComposeBridge.call(scope, new unnamed.FocusPropertiesScope(properties)); return kotlin.Unit.INSTANCE; }));
    }

    public static unnamed.Modifier b(Modifier modifier, androidx.compose.ui.focus.FocusRequester requester) {
        return unnamed.Modifier.wrap(FocusRequesterModifierKt.focusRequester(ComposeBridge.unwrapModifier(modifier), requester));
    }

    public static unnamed.Modifier c(Modifier modifier, Object onFocusChanged) {
        // ComposeBridge.f1 adapts the callback to a one-argument function.
        return unnamed.Modifier.wrap(FocusChangedModifierKt.onFocusChanged(ComposeBridge.unwrapModifier(modifier), ComposeBridge.f1(onFocusChanged)));
    }
}
