/*
 * Keeps the click action, modifier, shape, content and changed mask of one DrawFocusableCard call.
 * When that scope restarts, o calls DrawFocusableCard again with exactly these values on the
 * composer it receives.
 */
package unnamed;

/** Restarts WelreMexComponents.DrawFocusableCard with the arguments of the composition it replaces. */
public final class CardRestartLambda implements vG {
    public final ValueProvider2 onClick;
    public final Modifier modifier;
    public final androidx.compose.ui.graphics.Shape shape;
    public final ComposableLambda content;
    public final int changed;

    public CardRestartLambda(ValueProvider2 onClick, Modifier modifier, androidx.compose.ui.graphics.Shape shape, ComposableLambda content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // No defaults mask is kept because this call passes none; only the changed mask is
        // rewritten, with its lowest bit set, through si0.u.
        WelreMexComponents.DrawFocusableCard(onClick, modifier, shape, content, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
