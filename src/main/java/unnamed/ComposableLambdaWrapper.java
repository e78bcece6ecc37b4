/*
 * Stores every argument of one of two composable rows so that Compose can call that row again
 * through combine, with a Composer as the left argument and an Integer as the right.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Restart lambda for two rows. Kind 0 calls IconComposable.ToggleRow with content as a Function1,
 * and kind 1 calls SportsHubKt.SidebarItem with content as its Team. The constructor used fixes the kind, which keeps
 * the content cast valid.
 */
public final class ComposableLambdaWrapper implements Combiner {
    public final int kind;

    public final String title;
    public final boolean enabled;
    public final String subtitle;
    /**
     * Typed as Object because it holds either a Function1 or a Team; combine casts it to the type
     * its kind expects.
     */
    public final Object content;
    public final androidx.compose.ui.focus.FocusRequester modifier;
    public final androidx.compose.ui.focus.FocusRequester colors;
    public final boolean selected;
    public final ValueProvider2 shape;
    /**
     * Change flags from the original call; combine passes them on with bit 0 set, while
     * changedExtra goes through untouched.
     */
    public final int changed;
    public final int changedExtra;

    public ComposableLambdaWrapper(String title, boolean enabled, androidx.compose.ui.focus.FocusRequester modifier, androidx.compose.ui.focus.FocusRequester colors, Function1 content, boolean selected, String subtitle, ValueProvider2 shape, int changed, int changedExtra) {
        this.kind = 0;
        this.title = title;
        this.enabled = enabled;
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.selected = selected;
        this.subtitle = subtitle;
        this.shape = shape;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    public ComposableLambdaWrapper(String title, boolean enabled, String subtitle, Team content, androidx.compose.ui.focus.FocusRequester modifier, androidx.compose.ui.focus.FocusRequester colors, boolean selected, ValueProvider2 shape, int changed, int changedExtra) {
        this.kind = 1;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.selected = selected;
        this.shape = shape;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object combine(Object left, Object right) {
        // Only the constructors set kind, to 0 or 1, so the default branch is reached just for
        // kind 1.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) left;
                ((Integer) right).getClass();
                // changed | 1 sets bit 0 before updateChangedFlags turns the flags into the value
                // passed to the row; with changed 4, the input is 5.
                int i = CollectionsKt.updateChangedFlags(changed | 1);
                IconComposable.ToggleRow(title, enabled, modifier, colors, (Function1) content, selected, subtitle, shape, composer, i, changedExtra);
                // Both branches return Unit.INSTANCE, so callers get no value from the row call.
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) left;
                ((Integer) right).getClass();
                int i = CollectionsKt.updateChangedFlags(changed | 1);
                SportsHubKt.SidebarItem(title, enabled, subtitle, (Team) content, modifier, colors, selected, shape, composer, i, changedExtra);
                return Unit.INSTANCE;
            }
        }
    }
}
