/*
 * Keeps the seven arguments of one HomeScreen.MenuCardItem call so that o can repeat that call on
 * the composer it is handed, ignoring its second argument.
 */
package unnamed;

/** Restarts HomeScreen.MenuCardItem with the arguments of the composition it replaces. */
public final class MenuCardItemRestart implements vG {
    public final ColorHolder card;
    public final qG onOpen;
    public final String caption;
    public final float pivot;
    public final float aside;
    public final Modifier modifier;
    public final int changed;

    public MenuCardItemRestart(ColorHolder card, qG onOpen, String caption, float pivot, float aside, Modifier modifier, int changed) {
        this.card = card;
        this.onOpen = onOpen;
        this.caption = caption;
        this.pivot = pivot;
        this.aside = aside;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // Bit 0 of the stored flags is always set before si0.u, so a stored 4 becomes 5.
        HomeScreen.MenuCardItem(card, onOpen, caption, pivot, aside, modifier, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
