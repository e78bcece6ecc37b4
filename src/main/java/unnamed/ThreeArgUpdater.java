/*
 * Keeps three untyped arguments and a mode so that o can run one of two SportsHubKt screens again.
 * The arguments are cast to that screen's parameter types only when o runs.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Restarts SportsHubKt.FavouriteTeamsScreen, SportsHubKt.SportsHubScreen with the arguments of the composition it replaces; mode picks the composable. */
public final class ThreeArgUpdater implements vG {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changed;
    public final int mode;

    public ThreeArgUpdater(Object arg0, Object arg1, Object arg2, int changed, int mode) {
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // Mode 11 runs FavouriteTeamsScreen with a list, a focus requester and a callback; every
        // other mode runs SportsHubScreen with two callbacks and a SportsViewModel. Arguments
        // stored for the other screen fail with ClassCastException.
        switch (mode) {
            case 11:
                SportsHubKt.FavouriteTeamsScreen((List) arg0, (androidx.compose.ui.focus.FocusRequester) arg1, (Function1) arg2, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
                break;
            default:
                SportsHubKt.SportsHubScreen((Function1) arg0, (Function1) arg1, (SportsViewModel) arg2, (Composer) composer, CollectionsKt.updateChangedFlags(changed | 1));
        }
        return EG0.a;
    }
}
