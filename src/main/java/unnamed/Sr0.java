/*
 * Holds the nine arguments of one actionButton call, from label through defaults, so that o can
 * replay that call against a fresh composer; onClick travels with them unchanged.
 */
package unnamed;

/** Restarts SettingsScreens.actionButton. */
public final class Sr0 implements vG {
    public final String label;
    public final boolean primary;
    public final boolean enabled;
    public final Modifier modifier;
    public final String icon;
    public final boolean compact;
    public final qG onClick;
    public final int changed;
    public final int defaults;

    public Sr0(String label, boolean primary, boolean enabled, Modifier modifier, String icon, boolean compact, qG onClick, int changed, int defaults) {
        this.label = label;
        this.primary = primary;
        this.enabled = enabled;
        this.modifier = modifier;
        this.icon = icon;
        this.compact = compact;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        // The changedArg given to o is ignored: the saved changed bits are sent with bit 0 set
        // through si0.u, and defaults goes in as stored.
        SettingsScreens.actionButton(label, primary, enabled, modifier, icon, compact, onClick, (Composer) composer, si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
