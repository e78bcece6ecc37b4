package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The content of the services route (NavHostBuilder kind 1): the settings screen. */
public final class ServicesRouteContent implements Function4<Object, Object, Object, Object, Object> {
    public final NavController navController;
    public final Function1 open;
    public final Function1 navigate;
    public final Combiner owner;

    public ServicesRouteContent(NavController navController, Function1 open, Function1 navigate, Combiner owner) {
        this.navController = navController;
        this.open = open;
        this.navigate = navigate;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The settings screen is not built yet.
        return Unit.INSTANCE;
    }
}
