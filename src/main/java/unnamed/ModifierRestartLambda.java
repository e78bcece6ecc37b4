/*
 * Keeps a modifier, change flags and a kind, and o repeats the matching composable call on the
 * composer it is given.
 */
package unnamed;

/** Restarts a composable that takes only a modifier; kind 3 is WelreMexComponents.DrawWordmark. */
public final class ModifierRestartLambda implements vG {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ModifierRestartLambda(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // Any kind other than 3 throws before anything is composed.
        if (kind != 3) {
            throw new IllegalStateException("no composable of kind " + kind);
        }
        // As with other restarts, bit 0 of the stored flags is set first.
        WelreMexComponents.DrawWordmark(modifier, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
