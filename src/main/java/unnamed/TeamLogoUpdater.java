/*
 * Keeps the arguments of one SportsHubKt.TeamLogo call so that o can make that call again on the
 * composer it is handed.
 */
package unnamed;

/** Restarts SportsHubKt.TeamLogo with the arguments of the composition it replaces. */
public final class TeamLogoUpdater implements vG {
    public final Team team;
    public final float size;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int mode;

    public TeamLogoUpdater(Team team, float size, Modifier modifier, int changed, int defaults, int mode) {
        this.team = team;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.mode = mode;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 of the saved flags before updateChangedFlags; the second argument
        // of o is not read.
        SportsHubKt.TeamLogo(team, size, modifier, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1), defaults);
        return EG0.a;
    }
}
