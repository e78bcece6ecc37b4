/*
 * Keeps VoteButton's arguments so that o can call VotePageKt.VoteButton again with them and the
 * composer it is given.
 */
package unnamed;

/** Restarts VotePageKt.VoteButton with the arguments of the composition it replaces. */
public final class VoteButtonUpdater implements vG {
    public final String label;
    public final boolean enabled;
    public final Modifier modifier;
    public final qG onClick;
    public final int changed;
    public final int kind;

    public VoteButtonUpdater(String label, boolean enabled, Modifier modifier, qG onClick, int changed, int kind) {
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 of the stored flags before si0.u; the cast throws if composer is
        // not a Composer.
        VotePageKt.VoteButton(si0.u(changed | 1), (Composer) composer, onClick, modifier, label, enabled);
        return EG0.a;
    }
}
