package unnamed;

/** Restarts SportsHubKt.LiveBadge with the arguments of the composition it replaces. */
public final class LiveBadgeUpdater implements vG {
    public final int changed;
    public final boolean large;

    public LiveBadgeUpdater(int changed, boolean large) {
        this.changed = changed;
        this.large = large;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        SportsHubKt.LiveBadge(CollectionsKt.updateChangedFlags(changed | 1), (Composer) composer, large);
        return EG0.a;
    }
}
