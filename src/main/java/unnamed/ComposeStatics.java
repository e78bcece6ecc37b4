/*
 * Exposes the one ComposeUiNode companion under six static names, all pointing at the same object
 * b, in a class that cannot be instantiated.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's companion (ComposeUiNode.Companion), which the code only touches. */
public final class ComposeStatics {
    /**
     * Each alias below copies this reference.
     */
    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion instance = b;
    public static final ComposeUiNode.Companion Companion = b;
    public static final ComposeUiNode.Companion companion = b;
    public static final ComposeUiNode.Companion INSTANCE = b;
    public static final ComposeUiNode.Companion constructor = b;

    private ComposeStatics() {
    }
}
