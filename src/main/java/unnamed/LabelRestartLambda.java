/*
 * Holds every argument of one DrawLabel call so the call can be made again on the composer handed
 * to o. The saved changed value is used and changedArg is ignored.
 */
package unnamed;

/** Restarts WelreMexComponents.DrawLabel with the arguments of the composition it replaces. */
public final class LabelRestartLambda implements vG {
    public final String image;
    public final Modifier modifier;
    public final String name;
    public final long color;
    public final boolean scrim;
    public final float alpha;
    public final String label;
    public final int changed;
    public final int defaults;

    public LabelRestartLambda(String image, Modifier modifier, String name, long color, boolean scrim, float alpha, String label, int changed,
            int defaults) {
        this.image = image;
        this.modifier = modifier;
        this.name = name;
        this.color = color;
        this.scrim = scrim;
        this.alpha = alpha;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The saved changed flags go back with bit 0 set, so a saved 6 becomes 7 before si0.u,
        // while defaults passes through as saved.
        WelreMexComponents.DrawLabel(image, modifier, name, color, scrim, alpha, label, (Composer) composer, si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
