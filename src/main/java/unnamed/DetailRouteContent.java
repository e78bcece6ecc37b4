/*
 * Reads the uid argument from the navigation entry, composes either the series or the movie screen
 * for it, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The content of the detail routes (NavHostBuilder kind 1): kind 0 sdetail/{uid}, 1 vdetail/{uid}. */
public final class DetailRouteContent implements Function4<Object, Object, Object, Object, Object> {
    public final Object owner;
    public final int kind;

    public DetailRouteContent(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        String uid = ((androidx.navigation.NavBackStackEntry) entry).getArguments().getString("uid");
        // Any kind but 0 shows the movie screen. The owner must be a Function1 for kind 0 and a
        // Combiner otherwise, or the cast throws.
        if (this.kind == 0) {
            VodRoutes.series(uid, (Function1) this.owner, (Composer) composer);
        } else {
            VodRoutes.movie(uid, (Combiner) this.owner, (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
