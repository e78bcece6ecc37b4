/*
 * Keeps the arguments of one PairingScreens.Caption call so that o can repeat it with the same
 * text, colour, modifier and defaults mask.
 */
package unnamed;

/** Restarts PairingScreens.Caption with the arguments of the composition it replaces. */
public final class TextUpdate implements vG {
    public final String text;
    public final long color;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public TextUpdate(String text, long color, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 of the saved flags before they are passed on; o's second argument
        // is not read.
        PairingScreens.Caption(text, color, modifier, (Composer) composer, si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
