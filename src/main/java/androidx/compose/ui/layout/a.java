package androidx.compose.ui.layout;

import unnamed.ComposeBridge;

/** The layout modifiers under their short names. */
public final class a {
    private a() {
    }

    /** Modifier.onSizeChanged(onSizeChanged): the code's one-argument function gets the IntSize. */
    public static unnamed.Modifier e(androidx.compose.ui.Modifier modifier, Object onSizeChanged) {
        return unnamed.Modifier.wrap(OnRemeasuredModifierKt.onSizeChanged(ComposeBridge.unwrapModifier(modifier),
                size -> {
                    ComposeBridge.call(onSizeChanged, size);
                    return kotlin.Unit.INSTANCE;
                }));
    }
}
