/*
 * Builds the movie and series screens and their detail screens, and links them to navigation
 * through the callbacks it is given. browse wraps open in a RouteCallback and emits either the
 * series or the movie list. series turns each play request into a play route before handing it to
 * open. MovieDetailScreen loads a title's copies through VodSourceStore off the main thread, then
 * fills a missing plot from a TVMaze lookup. It draws the cover, the details and the Play and
 * source chips from the store's state.
 */
package unnamed

import android.app.Application
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The movie and series routes (NavHostBuilder kind 1): vod and series (CallbackRouteContent kinds
 * 4, 5), vdetail/{uid} and sdetail/{uid} (DetailRouteContent), play/{t}/{u}?alt={alt}
 * (ControllerRouteContent kind 0). A title plays through a Combiner of (description, sources):
 * the sources are the (label, url) pairs of a play queue, or one url.
 */
object VodRoutes {
    /** The movies (vod) or series screen: a title opens its detail route through open, the sidebar's sections go to navigate. */
    @JvmStatic
    fun browse(series: Boolean, open: Function1<Any?, Any?>, navigate: Function1<Any?, Any?>, composer: Composer) {
        // Each call passes its argument to open unchanged and returns what open returns.
        val next = object : ValueFunction {
            override fun invoke(p1: Any?): Any? = open.invoke(p1)
        }
        // The callback kind depends only on series: 4 for series, 3 for movies.
        val detail = RouteCallback(if (series) 4 else 3, next)
        ComposeUi.emit(composer) {
            if (series) {
                SeriesScreen({ detail.invoke(it) }, { navigate.invoke(it) })
            } else {
                MoviesScreen({ detail.invoke(it) }, { navigate.invoke(it) })
            }
        }
    }

    /** The series detail (AppState2.SeriesScreen): its episodes play on the play route, opened through open. */
    @JvmStatic
    fun series(uid: String, open: Function1<Any?, Any?>, composer: Composer) {
        // The episode's description and sources become a play route through TitlePlayer.route, and
        // open receives that route.
        val onPlay = Combiner { description, sources -> open.invoke(TitlePlayer.route(description, sources)) }
        AppState2.SeriesScreen(uid, onPlay, null, composer, 0)
    }

    /**
     * movie takes a ready Combiner rather than open, so the caller decides what Play leads to.
     */
    @JvmStatic
    fun movie(uid: String, onPlay: Combiner, composer: Composer) = ComposeUi.emit(composer) { MovieDetailScreen(uid, onPlay) }
}

/**
 * A movie's detail: its cover, name, details line and description (the provider's, else TVMaze's
 * through ShowMetaLookup), the copies to play from (VodSourceStore's options, picked through
 * StateActionLambda) and Play, which hands its play queue (WatchNotifier) to onPlay.
 */
@Composable
fun MovieDetailScreen(uid: String, onPlay: Combiner, store: VodSourceStore = viewModel()) {
    // The cast throws ClassCastException if the application context is another type; app supplies
    // the repository and the lookup check used below.
    val app = LocalContext.current.applicationContext as com.welremex.IptvApp
    val state = store.uiStateFlow.collectAsState()
    // Keyed on uid, so opening another title starts again with no looked-up data.
    val lookedUp = remember(uid) { mutableStateOf<ShowMeta?>(null) }
    // Keyed on uid: a new uid cancels a running load and lookup and starts over.
    LaunchedEffect(uid) {
        // The effect waits for loadSource on the IO dispatcher, then reads store.state directly
        // rather than the collected flow.
        withContext(Dispatchers.IO) { store.loadSource(uid) }
        val loaded = store.state.value as VodSourceState
        // With no movie loaded, the lookup is skipped.
        val movie = loaded.movie ?: return@LaunchedEffect
        // TVMaze is asked only when the provider's plot is null or blank and isLookupEnabled
        // allows it.
        if (loaded.details?.plot.isNullOrBlank() && TvMazeSearch.isLookupEnabled(app)) {
            // The lookup key is the movie's groupKey, else its uid; the result fills the cover and
            // plot gaps below.
            lookedUp.value = withContext(Dispatchers.IO) { ShowMetaLookup(app.repository, movie.groupKey ?: movie.uid, movie.name)() }
        }
    }
    val current = state.value as VodSourceState
    val movie = current.movie
    val playFocus = remember { FocusRequester() }
    val sourcesOpen = remember { MutableState(mutableStateOf(false)) }
    val scope = rememberCoroutineScope()
    Box(Modifier.fillMaxSize().background(ComposeModifiers.color(ColorSchemeKeys.background))) {
        // Until a movie exists only the not-available message can appear, and only once loading
        // has ended, so the box stays empty while loading.
        if (movie == null) {
            if (!current.isLoading) Text("This title isn\u2019t available.", Modifier.padding(48.dp), color = ComposeModifiers.color(ColorSchemeKeys.onSurface))
            // Returning here also skips the focus request at the end.
            return@Box
        }
        val details = current.details
        // A blank provider plot such as "  " falls back to the looked-up plot, which may itself be
        // null, and then no plot text is shown.
        val plot = details?.plot?.takeUnless { it.isBlank() } ?: lookedUp.value?.plot
        Row(Modifier.padding(48.dp), horizontalArrangement = Arrangement.spacedBy(32.dp)) {
            coil.compose.AsyncImage(model = movie.icon ?: lookedUp.value?.cover, contentDescription = movie.name,
                modifier = Modifier.width(200.dp).aspectRatio(2f / 3f), contentScale = ContentScale.Crop)
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(movie.name, color = ComposeModifiers.color(ColorSchemeKeys.onSurface), style = Typography.title)
                // Nulls are dropped by listOfNotNull and blanks by the filter: primary "2019",
                // secondary "" and rating "7.5" give "2019  ·  7.5".
                val line = listOfNotNull(details?.primaryDetail, details?.secondaryDetail, details?.tertiaryDetail, movie.rating).filter { it.isNotBlank() }
                if (line.isNotEmpty()) {
                    Text(line.joinToString("  \u00b7  "), color = ComposeModifiers.color(ColorSchemeKeys.onSurfaceVariant), style = Typography.caption)
                }
                if (plot != null) Text(plot, color = ComposeModifiers.color(ColorSchemeKeys.onSurface), style = Typography.body)
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // option is null when options is empty or selected is out of range; Play still
                    // shows and WatchNotifier receives null.
                    val option = current.options.getOrNull(current.selected)
                    // This chip holds playFocus, the target of RequestFocusOnLaunch below.
                    FilterChip("Play", "play", Modifier.focusRequester(playFocus), true, false, false, false, false) {
                        // A new WatchNotifier is built on each click, so it gets the copy selected
                        // and the plot known at that moment.
                        WatchNotifier(option, movie, current.options, store, movie.name, details, onPlay, movie.name, plot).getValue2()
                    }
                    // The source chooser appears only with two or more copies.
                    if (current.options.size > 1) {
                        // Shows the selected copy's label, or "Source" when there is none.
                        FilterChip(option?.label ?: "Source", "signal", Modifier, false, true, false, false, true) { sourcesOpen.value = true }
                    }
                }
                if (sourcesOpen.value == true) {
                    val pick = StateActionLambda(store, scope, sourcesOpen, playFocus, 4)
                    // Each copy becomes a chip, with the one at current.selected marked, and its
                    // index goes to pick.
                    current.options.forEachIndexed { index, copy ->
                        FilterChip(copy.label, null, Modifier, index == current.selected, false, false, true, false) { pick.invoke(index) }
                    }
                }
            }
        }
        // Runs only when a movie is shown, since the unavailable branch returns first.
        RequestFocusOnLaunch(playFocus)
    }
}

