package unnamed;

/** Restarts SportsHubKt.MatchupTitle with the arguments of the composition it replaces. */
public final class MatchupUpdater implements vG {
    public final TileRow event;
    public final boolean large;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public MatchupUpdater(TileRow event, boolean large, Modifier modifier, int changed, int defaults) {
        this.event = event;
        this.large = large;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        SportsHubKt.MatchupTitle(event, large, modifier, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1), defaults);
        return EG0.a;
    }
}
