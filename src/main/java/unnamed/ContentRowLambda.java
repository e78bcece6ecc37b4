/*
 * Holds every argument of one IconComposable.ItemCard call so the card can be recomposed on its
 * own. o calls ItemCard again with the same sixteen values, in the order the constructor took
 * them, plus the given composer and the two flag words.
 */
package unnamed;

public final class ContentRowLambda implements vG {
    public final String title;
    public final String subtitle;
    public final String key;
    public final androidx.compose.ui.focus.FocusRequester modifier;
    public final Modifier shape;
    public final float elevation;
    public final boolean enabled;
    public final androidx.compose.ui.focus.FocusRequester colors;
    public final ValueProvider2 onClick;
    public final boolean selected;
    public final float borderWidth;
    public final String description;
    public final boolean visible;
    public final ValueProvider2 onLongClick;
    public final boolean focusable;
    public final ValueProvider2 onFocus;
    /**
     * flagsA and flagsB are the flag words from the first call; they pass through si0.u each time
     * o runs, and the stored fields never change.
     */
    public final int flagsA;
    public final int flagsB;

    public ContentRowLambda(String title, String subtitle, String key,
                    androidx.compose.ui.focus.FocusRequester modifier, Modifier shape, float elevation,
                    boolean enabled, androidx.compose.ui.focus.FocusRequester colors, ValueProvider2 onClick,
                    boolean selected, float borderWidth, String description,
                    boolean visible, ValueProvider2 onLongClick,
                    boolean focusable, ValueProvider2 onFocus,
                    int flagsA, int flagsB) {
        this.title = title;
        this.subtitle = subtitle;
        this.key = key;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.selected = selected;
        this.borderWidth = borderWidth;
        this.description = description;
        this.visible = visible;
        this.onLongClick = onLongClick;
        this.focusable = focusable;
        this.onFocus = onFocus;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object o(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 of flagsA is forced on before si0.u, so flags 6 become 7; flagsB goes to si0.u
        // unchanged.
        int updatedFlagsA = si0.u(this.flagsA | 1);
        int updatedFlagsB = si0.u(this.flagsB);
        IconComposable.ItemCard(this.title, this.subtitle, this.key, this.modifier, this.shape, this.elevation,
                this.enabled, this.colors, this.onClick, this.selected, this.borderWidth, this.description,
                this.visible, this.onLongClick, this.focusable, this.onFocus, composer, updatedFlagsA, updatedFlagsB);
        return EG0.a;
    }
}
