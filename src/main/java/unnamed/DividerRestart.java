/*
 * Keeps one call's modifier and flags so that the restart callback can run SidebarKt.Divider again
 * with them.
 */
package unnamed;

/** Restarts SidebarKt.Divider with the arguments of the composition it replaces. */
public final class DividerRestart implements vG {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public DividerRestart(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // changed goes through si0.u with its lowest bit set; changedArg is not read.
        SidebarKt.Divider(modifier, (Composer) composer, si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
