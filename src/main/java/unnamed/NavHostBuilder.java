/*
 * A single Function1 whose behaviour is picked by kind. Kind 0 handles choosing a category in a
 * channel list, kind 1 registers every route of the navigation graph, and any other kind reacts to
 * a boolean by switching channel. The eight Object fields are reused with different types in each
 * branch, so each branch casts them to what it needs and a field's name does not describe its
 * contents there. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NavHostBuilder implements Function1 {
    /**
     * Selects the branch in invoke; the first constructor accepts any value, while the second
     * always sets 2.
     */
    public final int kind;
    public final Object owner;
    public final Object title;
    public final Object session;
    /**
     * Typed as State for branch 0, which only reads it; the other branches cast it to
     * MutableState.
     */
    public final State scope;
    public final Object repository;
    public final Object filter;
    public final Object selection;

    /**
     * Parameters arrive in a different order than the fields are declared, so callers must match
     * this signature rather than the field list.
     */
    public NavHostBuilder(Object owner, Object session, Object repository, MutableState scope, Object title, Object filter, Object selection, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.session = session;
        this.repository = repository;
        this.scope = scope;
        this.title = title;
        this.filter = filter;
        this.selection = selection;
    }

    /**
     * Fixes kind at 2, so invoke always takes the default branch; the parameter types match the
     * casts made there.
     */
    public NavHostBuilder(FeedController controller, MutableState title, MutableState scope, MutableState filter, Counter session, Counter selection, ChannelViewModel repository) {
        this.kind = 2;
        this.owner = controller;
        this.title = title;
        this.session = session;
        this.scope = scope;
        this.repository = repository;
        this.filter = filter;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object object0) {
        switch(this.kind) {
            case 0: {
                // The argument is a category key; if it equals the category currently held in
                // scope, owner runs as a no-argument callback, otherwise the new category is
                // published and both flags are reset.
                String catColKey = (String)object0;
                String originalCat = (String)this.scope.getValue();
                if(Intrinsics.areEqual(catColKey, originalCat)) {
                    ((kotlin.jvm.functions.Function0)this.owner).invoke();
                }
                else {
                    // Takes the first item of the paging snapshot; an empty snapshot or a
                    // not-yet-loaded first item gives null, and title is then set to null.
                    ChannelEntity channelEntity = (ChannelEntity)kotlin.collections.CollectionsKt.firstOrNull(((androidx.paging.compose.LazyPagingItems)this.session).getItemSnapshotList());
                    String oldChannel = channelEntity == null ? null : channelEntity.uid;

                    ((MutableState)this.title).setValue(oldChannel);
                    ((EpgWindowViewModel)this.repository).selectedState.setValue(catColKey);
                    // Mirrors the choice into a static field, so it is shared across all instances
                    // rather than held by this one.
                    DrawInvalidator.selectedCategory = catColKey;
                    ((MutableState)this.filter).setValue(Boolean.FALSE);
                    ((MutableState)this.selection).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The argument is the NavHost graph builder that every route below is added to.
                NavGraphBuilder graph = (NavGraphBuilder)object0;
                Intrinsics.checkNotNullParameter(graph, "$this$NavHost");
                NavController navController = (NavController)this.owner;
                Function1 login = (Function1)this.session;
                // Local names follow each value's role in the graph, not the field name: the
                // lambda in repository is used as filter, title holds the vdetail owner, and
                // filter holds the search owner.
                Combiner servicesOwner = (Combiner)this.selection;
                MutableState usingCat = (MutableState)this.scope;
                Function1 filter = (Function1)this.repository;
                Combiner vdetailOwner = (Combiner)this.title;
                Function1 searchOwner = (Function1)this.filter;
                RouteContent loginContent = new RouteContent(0, login, navController);
                // In this graph the last value is 0xFE on every route passed null arguments and
                // 0xFC on every route given an argument list.
                BitUtils.addDestination(graph, "login", null, new ComposableBlock(-873903807, loginContent, true), 0xFE);
                ControllerRouteContent linkContent = new ControllerRouteContent(navController, 2);
                BitUtils.addDestination(graph, "link", null, new ComposableBlock(-2059833288, linkContent, true), 0xFE);
                // Each {placeholder} in a route pattern has a matching named argument declared by
                // CursorColumns.argument with its own ProviderLambdas.
                List idArgs = ListFactory.listOf(CursorColumns.argument("id", new ProviderLambdas(9)));
                ControllerRouteContent editContent = new ControllerRouteContent(navController, 3);
                BitUtils.addDestination(graph, "edit/{id}", idArgs, new ComposableBlock(778720953, editContent, true), 0xFC);
                RouteContent homeContent = new RouteContent(filter, usingCat);
                BitUtils.addDestination(graph, "home", null, new ComposableBlock(-677692102, homeContent, true), 0xFE);
                // vod and series get the same login and filter callbacks and differ only in the
                // selector, 4 against 5.
                CallbackRouteContent vodContent = new CallbackRouteContent(login, filter, 4);
                BitUtils.addDestination(graph, "vod", null, new ComposableBlock(-2134105157, vodContent, true), 0xFE);
                List vdetailArgs = ListFactory.listOf(CursorColumns.argument("uid", new ProviderLambdas(10)));
                DetailRouteContent vdetailContent = new DetailRouteContent(vdetailOwner, 1);
                BitUtils.addDestination(graph, "vdetail/{uid}", vdetailArgs, new ComposableBlock(704449084, vdetailContent, true), 0xFC);
                CallbackRouteContent seriesContent = new CallbackRouteContent(login, filter, 5);
                BitUtils.addDestination(graph, "series", null, new ComposableBlock(-751963971, seriesContent, true), 0xFE);
                List searchArgs = ListFactory.listOf(CursorColumns.argument("scope", new ProviderLambdas(11)));
                // The search owner comes first and login second here, the reverse of the vod and
                // series order.
                CallbackRouteContent searchContent = new CallbackRouteContent(searchOwner, login, 0);
                BitUtils.addDestination(graph, "search/{scope}", searchArgs, new ComposableBlock(2086590270, searchContent, true), 0xFC);
                List sdetailArgs = ListFactory.listOf(CursorColumns.argument("uid", new ProviderLambdas(12)));
                DetailRouteContent sdetailContent = new DetailRouteContent(login, 0);
                BitUtils.addDestination(graph, "sdetail/{uid}", sdetailArgs, new ComposableBlock(630177215, sdetailContent, true), 0xFC);
                // play declares its two path arguments and the alt query argument together, in the
                // order t, u, alt.
                List playArgs = ListUtils.listOf(new NamedNavArgument[]{CursorColumns.argument("t", new ProviderLambdas(13)), CursorColumns.argument("u", new ProviderLambdas(14)), CursorColumns.argument("alt", new ProviderLambdas(15))});
                ControllerRouteContent playContent = new ControllerRouteContent(navController, 0);
                BitUtils.addDestination(graph, "play/{t}/{u}?alt={alt}", playArgs, new ComposableBlock(-826235840, playContent, true), 0xFC);
                // services is the only route given four values: the controller, login, filter and
                // the services owner.
                CategoryDialogContent servicesContent = new CategoryDialogContent(navController, login, filter, servicesOwner);
                BitUtils.addDestination(graph, "services", null, new ComposableBlock(773145132, servicesContent, true), 0xFE);
                CallbackRouteContent sportsContent = new CallbackRouteContent(searchOwner, filter, 1);
                BitUtils.addDestination(graph, "sports", null, new ComposableBlock(-683267923, sportsContent, true), 0xFE);
                CallbackRouteContent guideContent = new CallbackRouteContent(searchOwner, filter, 2);
                BitUtils.addDestination(graph, "guide", null, new ComposableBlock(-2139680978, guideContent, true), 0xFE);
                CallbackRouteContent favouritesContent = new CallbackRouteContent(searchOwner, filter, 3);
                BitUtils.addDestination(graph, "favourites", null, new ComposableBlock(698873263, favouritesContent, true), 0xFE);
                List playerArgs = ListFactory.listOf(CursorColumns.argument("uid", new ProviderLambdas(16)));
                ControllerRouteContent playerContent = new ControllerRouteContent(navController, 1);
                BitUtils.addDestination(graph, "player/{uid}", playerArgs, new ComposableBlock(-757539792, playerContent, true), 0xFC);
                return Unit.INSTANCE;
            }
            default: {
                // Does nothing while the controller is active or title is set; otherwise it bumps
                // the counter and delegates the switch to StateUtils.switchChannel with the
                // remaining fields.
                boolean isTV = ((Boolean)object0).booleanValue();
                FeedController controller = (FeedController)this.owner;
                if(controller.isActive()) {
                    return Unit.INSTANCE;
                }
                if(StateUtils.isSet((MutableState)this.title)) {
                    return Unit.INSTANCE;
                }
                Counter oldSession = (Counter)this.session;
                // The increment comes before the switch, so every call that passes both guards
                // counts; e.g. a count of 3 becomes 4 ahead of the call.
                oldSession.setCount(oldSession.getCount() + 1);
                MutableState showMusic = (MutableState)this.scope;
                ChannelViewModel musicPlayer = (ChannelViewModel)this.repository;
                MutableState drawInvalidator = (MutableState)this.filter;
                StateUtils.switchChannel(controller, showMusic, musicPlayer, drawInvalidator, ((Counter)this.selection), isTV);
                return Unit.INSTANCE;
            }
        }
    }
}
