package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion under its short name (see ComposeStatics). */
public final class En {
    public static final ComposeUiNode.Companion b = ComposeStatics.b;

    private En() {
    }
}
