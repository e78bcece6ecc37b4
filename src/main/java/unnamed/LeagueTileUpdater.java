/*
 * Keeps the league key, name, modifier, click callback and changed of one LeagueTile call, and
 * repeats that call on the composer passed to o.
 */
package unnamed;

/** Restarts SportsHubKt.LeagueTile with the arguments of the composition it replaces. */
public final class LeagueTileUpdater implements vG {
    public final String leagueKey;
    public final String leagueName;
    public final Modifier modifier;
    public final ValueProvider2 onClick;
    public final int changed;
    public final int mode;

    public LeagueTileUpdater(String leagueKey, String leagueName, Modifier modifier, ValueProvider2 onClick, int changed, int mode) {
        this.leagueKey = leagueKey;
        this.leagueName = leagueName;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // changedArg is ignored; the saved flags are sent with bit 0 set through
        // updateChangedFlags, so a saved 0 becomes 1.
        SportsHubKt.LeagueTile(leagueKey, leagueName, modifier, onClick, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
        return EG0.a;
    }
}
