/*
 * Holds the arguments of one SettingsScreens.statRow call, the defaults mask included, so the row
 * can be drawn again; o reruns it on the composer passed in.
 */
package unnamed;

/** Restarts SettingsScreens.statRow. */
public final class Rr0 implements vG {
    public final String icon;
    public final String label;
    public final String valueText;
    public final Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public Rr0(String icon, String label, String valueText, Modifier modifier, long color, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.valueText = valueText;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        // changedArg goes unused; the stored flags get their lowest bit set, while defaults passes
        // unchanged.
        SettingsScreens.statRow(icon, label, valueText, modifier, color, (Composer) composer, si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
