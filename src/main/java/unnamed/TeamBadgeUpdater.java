/*
 * When recomposition calls o with a composer, it calls SportsHubKt.TeamBadge again with the stored
 * team, size and modifier. It ignores the changed argument passed in.
 */
package unnamed;

/** Restarts SportsHubKt.TeamBadge with the arguments of the composition it replaces. */
public final class TeamBadgeUpdater implements vG {
    public final Team team;
    public final float size;
    public final Modifier modifier;
    public final int changed;
    public final int mode;

    public TeamBadgeUpdater(Team team, float size, Modifier modifier, int changed, int mode) {
        this.team = team;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The stored flags get their lowest bit set before updateChangedFlags adjusts them for the
        // restart.
        SportsHubKt.TeamBadge(team, size, modifier, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
        return EG0.a;
    }
}
