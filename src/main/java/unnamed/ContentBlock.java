/*
 * Holds one cardSection call's modifier, content and changed flags, so that o can run that call
 * again with the composer it is handed.
 */
package unnamed;

/** Restarts PairingScreens.cardSection with the arguments of the composition it replaces. */
public final class ContentBlock implements vG {
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public ContentBlock(Modifier modifier, ComposableLambda content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The stored changed value always gets its low bit set before si0.u, whatever value was
        // stored; the second argument of o is not read.
        PairingScreens.cardSection(modifier, content, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
