/*
 * Holds the arguments of one ProfileAvatar or SearchButton call so the composer can run it again;
 * o picks the function by kind and passes the stored onClick, modifier, size and defaults
 * unchanged.
 */
package unnamed;

/** Restarts SidebarKt.ProfileAvatar (kind 0) or SidebarKt.SearchButton (kind 1). */
public final class SidebarButtonRestart implements vG {
    public final qG onClick;
    public final Modifier modifier;
    public final float size;
    public final int changed;
    public final int defaults;
    public final int kind;

    public SidebarButtonRestart(qG onClick, Modifier modifier, float size, int changed, int defaults, int kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // Kind 0 selects ProfileAvatar; any other value, not only 1, selects SearchButton.
        if (kind == 0) {
            SidebarKt.ProfileAvatar(onClick, modifier, size, (Composer) composer, si0.u(changed | 1), defaults);
        } else {
            SidebarKt.SearchButton(onClick, modifier, size, (Composer) composer, si0.u(changed | 1), defaults);
        }
        return EG0.a;
    }
}
