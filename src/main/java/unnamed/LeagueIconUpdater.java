/*
 * Keeps the sport, size and changed of one LeagueIcon call and repeats that call on the composer o
 * gets.
 */
package unnamed;

/** Restarts SportsHubKt.LeagueIcon with the arguments of the composition it replaces. */
public final class LeagueIconUpdater implements vG {
    public final String sport;
    public final float size;
    public final int changed;

    public LeagueIconUpdater(String sport, float size, int changed) {
        this.sport = sport;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The flags go through updateChangedFlags with bit 0 set, so a saved 2 is sent as 3.
        SportsHubKt.LeagueIcon(sport, size, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
        return EG0.a;
    }
}
