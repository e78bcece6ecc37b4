/*
 * Captures the five arguments of one header-row call in final fields, so that o can repeat that
 * exact call later against whichever composer it is handed.
 */
package unnamed;

/** Restarts SportsHubKt.SportHeaderRow with the arguments of the composition it replaces. */
public final class SportLabelUpdater implements vG {
    public final TileRow event;
    public final boolean showLive;
    public final boolean large;
    public final int changed;
    public final int defaults;

    public SportLabelUpdater(TileRow event, boolean showLive, boolean large, int changed, int defaults) {
        this.event = event;
        this.showLive = showLive;
        this.large = large;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The changedArg given to o is not used; the stored changed bits go in with bit 0 set
        // (changed | 1) before updateChangedFlags, and defaults passes through as stored.
        SportsHubKt.SportHeaderRow(event, showLive, large, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1), defaults);
        return EG0.a;
    }
}
