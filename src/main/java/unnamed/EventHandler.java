/*
 * Bundles many small callbacks into one class. The kind chosen at construction picks one branch of
 * invoke, and first and second hold the values that branch captured, such as focus flags, a
 * NavController, a player or state holders. Both entry points, c and invoke, run the same branch
 * with the same argument. Most branches update state and return UnitValue.INSTANCE, the
 * DisposableEffect branches return a new object instead, and the counting branch returns a
 * Boolean. Each branch casts first, second and the argument to the types it expects, so a mismatch
 * fails with ClassCastException only when the callback runs.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.Placeable;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.welremex.data.provider.SavedProvider;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

public final class EventHandler implements Invokable, rG {
    /**
     * Selects the branch of invoke: values 0 to 14 have their own case, and any other value falls
     * to the branch that zeroes two float refs.
     */
    public final int kind;
    /**
     * The types of first and second are set only by the branch that reads them; kind 0, for
     * example, expects a one-element boolean[] and then a one-element long[].
     */
    public final Object first;
    public final Object second;

    /**
     * The argument order differs from the field order: the first argument becomes first, the int
     * becomes kind and the last argument becomes second.
     */
    public EventHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object c(Object obj) {
        // Delegates to invoke so that both interfaces share one implementation.
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the counting branch reads this; it stays false there when the games list is an
        // empty collection.
        boolean z = false;
        switch (this.kind) {
            // Tracks focus loss: wasActive[0] holds the previous focus state, and
            // lastDeactivated[0] receives the uptime whenever focus goes from true to false.
            case 0:
                FocusState stateFlag = (FocusState) obj;
                ComposerMemo.checkNotNullParameter(stateFlag, "it");
                boolean[] wasActive = (boolean[]) this.first;
                // Only a true-to-false transition stamps the time; staying unfocused or gaining
                // focus leaves the stamp unchanged.
                if (wasActive[0] && !stateFlag.isFocused()) {
                    long[] lastDeactivated = (long[]) this.second;
                    lastDeactivated[0] = SystemClock.uptimeMillis();
                }
                // The flag is updated after the check so that the next call compares against this
                // state.
                wasActive[0] = stateFlag.isFocused();
                return UnitValue.INSTANCE;
            // Every focus change reaches the callback, but the state is only ever set to true;
            // losing focus does not reset it.
            case 1:
                FocusState stateFlag2 = (FocusState) obj;
                ComposerMemo.checkNotNullParameter(stateFlag2, "f");
                ((Invokable) this.first).invoke(Boolean.valueOf(stateFlag2.isFocused()));
                if (stateFlag2.isFocused()) {
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                }
                return UnitValue.INSTANCE;
            // Ignores the argument and always passes the captured channel to the callback.
            case 2:
                ((Invokable) this.first).invoke((ChannelEntity) this.second);
                return UnitValue.INSTANCE;
            case 3:
                ComposerMemo.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                ProviderViewModel providerViewModel = (ProviderViewModel) this.second;
                LifecycleWatcher watcher = new LifecycleWatcher(0, providerViewModel);
                Lifecycle lifecycle = (Lifecycle) this.first;
                // Registers a LifecycleWatcher for the view model when the effect starts; the
                // ObserverDisposer receives the same lifecycle, watcher and view model.
                lifecycle.addObserver(watcher);
                return new ObserverDisposer(lifecycle, watcher, providerViewModel, 3);
            case 4:
                Placeable.PlacementScope placer = (Placeable.PlacementScope) obj;
                ComposerMemo.checkNotNullParameter(placer, "$this$layout");
                LayoutOffset offset = (LayoutOffset) this.second;
                // Offsets are rounded to whole pixels before placing, e.g. (12.4, 7.6) places the
                // child at (12, 8).
                int x = MathKt.roundToInt(offset.x);
                int y = MathKt.roundToInt(offset.y);
                placer.place((Placeable) this.first, x, y, 0.0f);
                return UnitValue.INSTANCE;
            case 5:
                String str = (String) obj;
                ComposerMemo.checkNotNullParameter(str, "route");
                NavController navigator = (NavController) this.first;
                // "account" sets the loading state to true before navigating to "services".
                if (str.equals("account")) {
                    AppState.loadingState.update(null, Boolean.TRUE);
                    navigator.navigate("services", new ProviderLambdas(6));
                } else if (str.equals("search")) {
                    // A null destination or a null route falls back to the ALL scope.
                    NavDestination session = navigator.getCurrentDestination();
                    String currentRoute = session != null ? session.getRoute() : null;
                    SearchScope searchScope;
                    // The scope follows the current screen: "series" gives SERIES, "vod" gives
                    // VOD, "guide" and "favourites" give LIVE, and any other route gives ALL.
                    if (currentRoute != null) {
                        switch (currentRoute) {
                            case "series":
                                searchScope = SearchScope.SERIES;
                                break;
                            case "vod":
                                searchScope = SearchScope.VOD;
                                break;
                            case "guide":
                                searchScope = SearchScope.LIVE;
                                break;
                            case "favourites":
                                searchScope = SearchScope.LIVE;
                                break;
                            default:
                                searchScope = SearchScope.ALL;
                                break;
                        }
                    } else {
                        searchScope = SearchScope.ALL;
                    }
                    // The search route, e.g. "search/" plus VOD's route, goes to the second
                    // callback rather than to the NavController.
                    String searchRoute = "search/" + searchScope.route;
                    ((Invokable) this.second).invoke(searchRoute);
                } else {
                    // Every other route is passed to the NavController as it is.
                    navigator.navigate(str, new ProviderLambdas(7));
                }
                return UnitValue.INSTANCE;
            case 6:
                String network = (String) obj;
                ComposerMemo.checkNotNullParameter(network, "net");
                Iterable iterable = ((ProviderList) this.first).games;
                boolean isCollection = iterable instanceof Collection;
                if (!isCollection || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        ScheduledEvent cacheEntry = (ScheduledEvent) it.next();
                        ScheduledEvent reference = (ScheduledEvent) this.second;
                        // An entry counts when its key equals the reference's, its networks
                        // contain the given one, and its start lies less than 7,200,000 ms (two
                        // hours) away in either direction. For example, of entries starting 1 h
                        // and 3 h after the reference, only the first counts. The increment comes
                        // last in the condition, so only matches raise i, and a negative i means
                        // int overflow, which throws.
                        if (ComposerMemo.areEqual(cacheEntry.key(), reference.key()) && cacheEntry.networks.contains(network) && Math.abs(cacheEntry.startTime - reference.startTime) < 7200000L && (i = i + 1) < 0) {
                            CollectionUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                    // True only for exactly one match; a reference that is itself in the list and
                    // carries this network matches itself, so any further nearby entry makes the
                    // result false.
                    z = i == 1;
                }
                return Boolean.valueOf(z);
            case 7:
                ComposerMemo.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                PlayerView surface = (PlayerView) this.first;
                PreviewPlayerListener previewPlayerListener = new PreviewPlayerListener(1, surface);
                ExoPlayer player = (ExoPlayer) this.second;
                ExoPlayer featureSupport = player;
                // Keep-screen-on and analytics enabled take isPlaying as it is when the effect
                // starts, while the logger's "player" flag takes playWhenReady.
                surface.setKeepScreenOn(featureSupport.isPlaying());
                Analytics analytics = Analytics.INSTANCE;
                // activeCount is raised each time this effect starts. Keep-screen-on and the
                // playing state follow the player's; the listener keeps them up to date.
                Analytics.activeCount++;
                Analytics.trackingState.update(null, Boolean.TRUE);
                analytics.setEnabled(featureSupport.isPlaying());
                Logger2 logger2 = Logger2.INSTANCE;
                ExoPlayer componentRoot = player;
                logger2.setFlag("player", componentRoot.getPlayWhenReady());
                componentRoot.addListener(previewPlayerListener);
                // The listener added here is handed to the ListenerDisposer together with the
                // player.
                return new ListenerDisposer(player, 7, previewPlayerListener);
            case 8:
                String channelId = (String) this.first;
                State eventState = (State) this.second;
                ComposerMemo.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // diagnostics is a static field shared with other code; each time this effect
                // starts it is set to true when there is no channel id but an event value exists,
                // and to false otherwise.
                PlayerTuning.diagnostics = channelId == null && ((EventInfo) eventState.getValue()) != null;
                if (PlayerTuning.diagnostics) {
                    EventInfo eventInfo = (EventInfo) eventState.getValue();
                    String eventName = eventInfo != null ? eventInfo.eventId : null;
                    // The event id is preferred, and the alias is used when the id is null; if
                    // both are null the log shows "null".
                    if (eventName == null) {
                        EventInfo eventInfo2 = (EventInfo) eventState.getValue();
                        eventName = eventInfo2 != null ? eventInfo2.alias : null;
                    }
                    // Inside this branch diagnostics is true, so the cushion is always 15000 ms,
                    // which the log shows as "15 s".
                    Log.i("AppFailover",
                            "event mode: " + eventName + " \u2014 cushion " + (PlayerTuning.diagnostics ? 15000L : CursorColumns.liveDelayMs) / 1000 + " s");
                }
                return new Flag(4);
            // Writes the same query string to both the UI state and the view model's queryState,
            // keeping them in step.
            case 9:
                String query = (String) obj;
                ComposerMemo.checkNotNullParameter(query, "it");
                ((MutableState) this.second).setValue(query);
                ChannelSearchViewModel searchViewModel = (ChannelSearchViewModel) this.first;
                searchViewModel.queryState.update(null, query);
                return UnitValue.INSTANCE;
            case 10:
                FocusState stateFlag3 = (FocusState) obj;
                ComposerMemo.checkNotNullParameter(stateFlag3, "it");
                if (stateFlag3.isFocused()) {
                    BringIntoViewJob job = new BringIntoViewJob((BringIntoViewRequester) this.second, null);
                    // Launches the bring-into-view job in the captured scope, and only when focus
                    // is gained.
                    EffectHandler.launch((CoroutineScope) this.first, null, null, job, 3);
                }
                return UnitValue.INSTANCE;
            case 11:
                boolean enabled = (Boolean) obj;
                long id = ((SavedProvider) this.second).getId();
                Routes listViewModel = (Routes) this.first;
                // Starts a ProviderToggleTask on the Routes object with the provider's id and the
                // new enabled value.
                listViewModel.launchTask(new ProviderToggleTask(listViewModel, id, enabled, null));
                return UnitValue.INSTANCE;
            case 12:
                String filterText = (String) obj;
                ComposerMemo.checkNotNullParameter(filterText, "it");
                ((Repository) this.first).setFilter(null);
                FocusRequester.Companion defaultFilter = FocusRequester.Companion;
                ((MutableState) this.second).setValue(filterText);
                return UnitValue.INSTANCE;
            case 13:
                DrawScope canvasScope = (DrawScope) obj;
                ComposerMemo.checkNotNullParameter(canvasScope, "$this$Canvas");
                // The canvas width and height are truncated to ints and packed together as the
                // size passed to drawImage.
                long imageSize = Geometry.packInts((int) SizeUtils.getWidth(canvasScope.getSize()), (int) SizeUtils.getHeight(canvasScope.getSize()));
                DrawScopeDefaults.drawImage(canvasScope, (CachedBitmap) this.first, 0L, 0L, imageSize, 0.0f, null, 3, 494);
                float floatValue = ((Number) ((FloatAnimator) this.second).getValue()).floatValue();
                // Sweeps a highlight band across the width while the animation runs.
                if (0.001f <= floatValue && floatValue <= 0.999f) {
                    // Worked example: a width of 100 gives halfBand 28 and center = 156·v − 28, so
                    // v = 0.001 puts the band just off the left edge, v = 0.5 centres it at 50 and
                    // v = 0.999 puts it near 127.8, past the right edge.
                    float halfBand = SizeUtils.getWidth(canvasScope.getSize()) * 0.28f;
                    float center = (2 * halfBand + SizeUtils.getWidth(canvasScope.getSize())) * floatValue - halfBand;
                    long edgeColor = ColorUtils.transparent;
                    // The colours run transparent, dimmed, transparent, so the band fades out on
                    // both sides of its centre.
                    List listOf = CollectionUtils.listOf(new ColorUtils[]{new ColorUtils(edgeColor), new ColorUtils(WelreMexComponents.dimmedColor), new ColorUtils(edgeColor)});
                    long start = Geometry.pack(center - halfBand, 0.0f);
                    long end = Geometry.pack(center + halfBand, SizeUtils.getHeight(canvasScope.getSize()));
                    // The gradient runs from (center − halfBand, 0) to (center + halfBand,
                    // height), so the band is slanted rather than vertical.
                    DrawScopeDefaults.drawRect(canvasScope, new LinearGradient(listOf, null, start, end, 0), 0L, 0L, 0.0f, null, 9, 62);
                }
                return UnitValue.INSTANCE;
            case 14:
                // Reads the function from the state at call time, so the latest lambda runs, and
                // only when the count is above 1.
                if (((Number) ((MutableState) this.first).getValue()).intValue() > 1) {
                    ((kotlin.jvm.functions.Function0) ((State) this.second).getValue()).invoke();
                }
                return UnitValue.INSTANCE;
            // Zeroes both float refs.
            default:
                ((Ref.FloatRef) this.first).element = 0.0f;
                ((Ref.FloatRef) this.second).element = 0.0f;
                return UnitValue.INSTANCE;
        }
    }
}
