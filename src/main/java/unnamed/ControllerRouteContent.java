package unnamed;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The content of the routes that only need the navigation controller (NavHostBuilder kind 1):
 * kind 0 the movie/episode player (play/{t}/{u}?alt={alt}), 1 the live player (player/{uid}),
 * 2 the account link (link: AccountLinkKt.LinkRoute), 3 the provider editor (edit/{id}).
 */
public final class ControllerRouteContent implements Function4<Object, Object, Object, Object, Object> {
    public final NavController navController;
    public final int kind;

    public ControllerRouteContent(NavController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (this.kind == 1) {
            String uid = ((NavBackStackEntry) entry).getArguments().getString("uid");
            LivePlayerScreenKt.LivePlayerScreen(uid, this.navController, Composer.unwrap(composer), 0);
        }
        if (this.kind == 3) {
            // The provider form on the saved provider of the route's id.
            String id = ((NavBackStackEntry) entry).getArguments().getString("id");
            ProviderFormKt.ProviderForm(this.navController, Long.valueOf(id), Composer.unwrap(composer), 0);
        }
        if (this.kind == 0) {
            android.os.Bundle arguments = ((NavBackStackEntry) entry).getArguments();
            String alt = arguments.getString("alt");
            TitlePlayer.play(arguments.getString("t"), alt != null ? alt : "\t" + arguments.getString("u"), this.navController, (Composer) composer);
        }
        if (this.kind == 2) {
            AccountLinkKt.LinkRoute(this.navController, Composer.unwrap(composer), 0);
        }
        return Unit.INSTANCE;
    }
}
