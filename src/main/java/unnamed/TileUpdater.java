/*
 * Keeps the arguments of one SportsHubKt.FocusableTile call, including its content lambda, so that
 * o can run it again with the same click handler, background, brush and defaults mask.
 */
package unnamed;

/** Restarts SportsHubKt.FocusableTile with the arguments of the composition it replaces. */
public final class TileUpdater implements vG {
    public final ValueProvider2 onClick;
    public final Modifier modifier;
    public final long background;
    public final Brush brush;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public TileUpdater(ValueProvider2 onClick, Modifier modifier, long background, Brush brush, ComposableLambda content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.background = background;
        this.brush = brush;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 of the saved flags before updateChangedFlags; the second argument
        // of o is not read.
        SportsHubKt.FocusableTile(onClick, modifier, background, brush, content, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1), defaults);
        return EG0.a;
    }
}
