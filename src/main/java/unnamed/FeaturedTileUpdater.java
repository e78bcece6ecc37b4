/*
 * Stores the arguments of one featured event tile, its highlight flag, modifier and two click
 * handlers, so the tile can be composed again; o casts its composer and calls FeaturedEventTile
 * with them in declared order.
 */
package unnamed;

/** Restarts SportsHubKt.FeaturedEventTile with the arguments of the composition it replaces. */
public final class FeaturedTileUpdater implements vG {
    public final TileRow event;
    public final boolean highlighted;
    public final Modifier modifier;
    public final ValueProvider2 secondaryAction;
    public final ValueProvider2 onClick;
    public final int changed;

    public FeaturedTileUpdater(TileRow event, boolean highlighted, Modifier modifier, ValueProvider2 secondaryAction, ValueProvider2 onClick, int changed) {
        this.event = event;
        this.highlighted = highlighted;
        this.modifier = modifier;
        this.secondaryAction = secondaryAction;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The saved flags are passed with bit 0 set, through updateChangedFlags, as the other card
        // and tile updaters do.
        SportsHubKt.FeaturedEventTile(event, highlighted, modifier, secondaryAction, onClick, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
        return EG0.a;
    }
}
