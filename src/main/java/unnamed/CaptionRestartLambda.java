/*
 * Holds the arguments of one DrawCaption call so that o can call DrawCaption again with the same
 * text, modifier and flags on the composer it is given.
 */
package unnamed;

/** Restarts WelreMexComponents.DrawCaption with the arguments of the composition it replaces. */
public final class CaptionRestartLambda implements vG {
    public final String text;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public CaptionRestartLambda(String text, Modifier modifier, int changed, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The saved changed mask is passed through si0.u with its lowest bit set, and defaults is
        // passed back as saved.
        WelreMexComponents.DrawCaption(text, modifier, (Composer) composer, si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
