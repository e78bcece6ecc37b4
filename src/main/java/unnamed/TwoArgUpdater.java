/*
 * Keeps the four arguments of one FeedInfoRow call so that a recomposition callback can replay
 * them, and o returns EG0.a.
 */
package unnamed;

/** Restarts SportsHubKt.FeedInfoRow with the arguments of the composition it replaces. */
public final class TwoArgUpdater implements vG {
    public final TileRow event;
    public final Modifier modifier;
    public final int changed;
    public final int mode;

    public TwoArgUpdater(TileRow event, Modifier modifier, int changed, int mode) {
        this.event = event;
        this.modifier = modifier;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The second argument of o is not read; bit 0 is set on the stored changed bits, which
        // then pass through updateChangedFlags.
        SportsHubKt.FeedInfoRow(event, modifier, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
        return EG0.a;
    }
}
