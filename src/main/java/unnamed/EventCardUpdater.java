/*
 * Stores an event card's call arguments so the card can be composed again; o casts its composer
 * and passes the stored event and flags on to a SportsHubKt composable.
 */
package unnamed;

/** Restarts SportsHubKt.FeaturedEventCard, SportsHubKt.EventCardContent with the arguments of the composition it replaces; mode picks the composable. */
public final class EventCardUpdater implements vG {
    public final TileRow event;
    public final int changed;
    public final int mode;

    public EventCardUpdater(TileRow event, int changed, int mode) {
        this.event = event;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // Only mode 0 gives FeaturedEventCard; any other value, such as 1, gives EventCardContent.
        switch (mode) {
            case 0:
                SportsHubKt.FeaturedEventCard(event, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
                break;
            default:
                SportsHubKt.EventCardContent(event, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
        }
        return EG0.a;
    }
}
