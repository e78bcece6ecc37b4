package unnamed;

import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The content of the routes that take two navigate functions (NavHostBuilder kind 1): kind 0
 * search/{scope}, 1 sports, 2 guide, 3 favourites, 4 vod, 5 series. The guide and favourites
 * open a channel through first and the sidebar's sections through second.
 */
public final class CallbackRouteContent implements Function4<Object, Object, Object, Object, Object> {
    public final Function1 first;
    public final Function1 second;
    public final int kind;

    public CallbackRouteContent(Function1 first, Function1 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        if (this.kind == 2 || this.kind == 3) {
            GuideGridKt.GuideRoute(this.kind == 3, this.first, this.second, ((Composer) composer).real, 0);
            ((Composer) composer).sync();
        }
        if (this.kind == 1) {
            // The hub plays a live event's channel by its uid, on the channel's player route.
            Function1 onPlayLive = uid -> this.first.invoke("player/" + Uri.encode((String) uid));
            SportsHubKt.SportsHubScreen(onPlayLive, this.second, null, (Composer) composer, 0);
        }
        if (this.kind == 0) {
            // The scope is the route's segment (search/live ...); a channel found plays on its
            // player route, a movie or a series opens its detail.
            String route = ((androidx.navigation.NavBackStackEntry) entry).getArguments().getString("scope");
            SearchScope searchScope = SearchScope.ALL;
            for (SearchScope each : SearchScope.values()) {
                if (each.route.equals(route)) {
                    searchScope = each;
                }
            }
            rG onPlayLive = uid -> this.first.invoke("player/" + Uri.encode((String) uid));
            rG onOpenMovie = uid -> this.second.invoke("vdetail/" + Uri.encode((String) uid));
            rG onOpenSeries = uid -> this.second.invoke("sdetail/" + Uri.encode((String) uid));
            VotePageKt.SearchScreen(onPlayLive, onOpenMovie, onOpenSeries, searchScope, null, (Composer) composer, 0);
        }
        // The browse screens are not built yet.
        return Unit.INSTANCE;
    }
}
