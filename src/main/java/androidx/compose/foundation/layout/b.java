package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The Box content scope (BoxScopeInstance) under its short name. */
public final class b {
    public static final b a = new b();

    private b() {
    }

    /** align(alignment) inside a Box. */
    public unnamed.Modifier a(Modifier modifier, Alignment alignment) {
        return unnamed.Modifier.wrap(BoxScopeInstance.INSTANCE.align(unnamed.ComposeBridge.unwrapModifier(modifier), alignment));
    }
}
