/*
 * Focus modifier factories. a chains a shared focusable-in-non-touch-mode node, the focus
 * properties and the focus target element, in that order. b adds a FocusableElement only when its
 * flag is true and otherwise appends the identity modifier. c always calls b with the flag on.
 */
package androidx.compose.foundation;

import androidx.compose.ui.focus.FocusTargetNode$FocusTargetElement;

import unnamed.FocusableInNonTouchModeNode;
import unnamed.FocusProperties;
import unnamed.Modifier2;
import unnamed.Modifier3;
import unnamed.InteractionSource;
import unnamed.CursorColumns;

public abstract class d {
    /**
     * Created once in the static initializer and shared by every chain that a builds.
     */
    public static final FocusableInNonTouchModeNode a_2;

    static {
        int value = CursorColumns.B;
        a_2 = new FocusableInNonTouchModeNode();
        new FocusableKt$FocusableInNonTouchModeElement$1();
    }

    public static final Modifier3 a(Modifier3 modifier) {
        return androidx.compose.ui.focus.a.a(
                modifier.then(a_2),
                FocusProperties.INSTANCE
        ).then(FocusTargetNode$FocusTargetElement.b);
    }

    public static final Modifier3 b(Modifier3 modifier, boolean z, InteractionSource interactionSource) {
        return modifier.then(z
                ? new FocusableElement(interactionSource)
                : Modifier2.instance);
    }

    public static Modifier3 c(Modifier3 modifier, InteractionSource interactionSource, int flags) {
        boolean zFocusableImpl = true;
        // Bit 2 of flags drops the passed source. For example, flags 2 gives b a null source,
        // while flags 0 keeps the caller's source.
        if ((flags & 2) != 0) {
            interactionSource = null;
        }
        return b(modifier, zFocusableImpl, interactionSource);
    }
}
