/*
 * Stores an event tile's call arguments, its modifier and click handler included, so the tile can
 * be composed again; o casts its composer and passes them unchanged to a SportsHubKt composable.
 */
package unnamed;

/** Restarts SportsHubKt.EventCard, SportsHubKt.EventTile with the arguments of the composition it replaces; mode picks the composable. */
public final class EventTileUpdater implements vG {
    public final TileRow event;
    public final Modifier modifier;
    public final ValueProvider2 onClick;
    public final int changed;
    public final int mode;

    public EventTileUpdater(TileRow event, Modifier modifier, ValueProvider2 onClick, int changed, int mode) {
        this.event = event;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // Here mode 1 selects EventCard and every other value, 0 included, selects EventTile, the
        // reverse of EventCardUpdater's numbering.
        switch (mode) {
            case 1:
                // Both branches pass the stored flags with bit 0 set, through updateChangedFlags.
                SportsHubKt.EventCard(event, modifier, onClick, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
                break;
            default:
                SportsHubKt.EventTile(event, modifier, onClick, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
        }
        return EG0.a;
    }
}
