/*
 * Holds a progress value, a modifier and flags; when o is called, it composes
 * WelreMexComponents.DrawDivider again with them and the given composer.
 */
package unnamed;

/** Restarts WelreMexComponents.DrawDivider with the arguments of the composition it replaces. */
public final class DividerRestartLambda implements vG {
    public final float progress;
    public final Modifier modifier;
    public final int changed;

    public DividerRestartLambda(float progress, Modifier modifier, int changed) {
        this.progress = progress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The stored flags are passed through si0.u with their lowest bit set; changedArg is not
        // read.
        WelreMexComponents.DrawDivider(progress, modifier, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
