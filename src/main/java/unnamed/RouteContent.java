package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The content of the login route (kind 0) and the home route (kind 1) of the navigation graph
 * (NavHostBuilder kind 1). Home shows the clock state and opens each section through the
 * sidebar's navigate function.
 */
public final class RouteContent implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final Function1 navigate;
    public final Object owner;

    public RouteContent(int kind, Function1 open, NavController navController) {
        this.kind = kind;
        this.navigate = open;
        this.owner = navController;
    }

    public RouteContent(Function1 navigate, MutableState clock) {
        this.kind = 1;
        this.navigate = navigate;
        this.owner = clock;
    }

    private qG open(String route) {
        return () -> this.navigate.invoke(route);
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (this.kind == 1) {
            String clock = (String) ((MutableState) this.owner).getValue();
            HomeScreen.HomeScreenContent(clock, open("guide"), open("vod"), open("series"), open("sports"),
                    open("services"), open("search"), open("account"), (Composer) composer, 0);
        }
        if (this.kind == 0) {
            ProviderFormKt.ProviderForm((NavController) this.owner, null, Composer.unwrap(composer), 0);
        }
        return Unit.INSTANCE;
    }
}
