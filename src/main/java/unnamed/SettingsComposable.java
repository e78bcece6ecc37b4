/*
 * Calls SportsHubKt.MatchupTitle with the captured row, enabled flag, modifier and defaults and
 * the given Composer, then returns EG0.a.
 */
package unnamed;

public final class SettingsComposable implements vG {
    public final TileRow row;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SettingsComposable(TileRow row, boolean enabled, Modifier modifier, int changed, int defaults) {
        this.row = row;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored changed flags is set before si0.u converts them.
        int iU = si0.u(this.changed | 1);
        SportsHubKt.MatchupTitle(this.row, this.enabled, this.modifier, composer, iU, this.defaults);
        return EG0.a;
    }
}
