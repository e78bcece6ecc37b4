package unnamed

import android.app.Application
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController

/**
 * A movie or an episode plays on the play route (play/{t}/{u}?alt={alt}, ControllerRouteContent
 * kind 0) through a Combiner of (description, sources): the sources are a play queue's (label, url)
 * pairs, or one url (a recording).
 */
object TitlePlayer {
    /** The play route: the description, the first url, then every (label, url) line in alt. */
    @JvmStatic
    fun route(description: Any?, sources: Any?): String {
        val pairs = if (sources is List<*>) sources.map { it as Pair2<*, *> } else listOf(Pair2((description as String?)?.substringBefore('\n'), sources))
        val alt = pairs.joinToString("\n") { "${it.first ?: ""}\t${it.second}" }
        return "play/" + Uri.encode(description as String? ?: "") + "/" + Uri.encode(pairs.first().second as String) +
            "?alt=" + Uri.encode(alt)
    }

    @JvmStatic
    fun play(description: String, alt: String, navController: NavController, composer: Composer) =
        ComposeUi.emit(composer) { TitlePlayerScreen(description, alt, navController) }
}

/**
 * The movie and episode player (play/{t}/{u}?alt={alt}): the title's sources as the player's
 * feeds, from its saved position (playerSourceRoutine); PlayerKeyHandler seeks, switches source
 * and, on Back, saves the position and leaves.
 */
@Composable
fun TitlePlayerScreen(description: String, alt: String, navController: NavController) {
    val context = LocalContext.current
    val app = context.applicationContext as Application
    val host = viewModel { ChannelViewModel(app) }
    val feeds = remember { FeedController() }
    val progress = (app as com.welremex.IptvApp).getLazyHolderValue()
    val lifecycleOwner = LocalLifecycleOwner.current
    val sources = remember(alt) {
        alt.split('\n').filter { it.isNotEmpty() }.map { CardItem(it.substringBefore('\t').ifEmpty { null }, it.substringAfter('\t')) }
    }
    remember(description, sources) {
        host._channel.value = ChannelSnapshot(null, description.substringBefore('\n'), null, sources, false, true)
    }
    val player = remember { ExoPlayer.Builder(context).build().also { it.playWhenReady = true } }
    val view = remember { PlayerView(context).apply { useController = false; this.player = player } }
    DisposableEffect(player) {
        PlayerDisposableEffect(player, host, feeds, null, view, true).invoke(this) as PlayerEffectDisposable
    }
    val channel = host.channel.collectAsState()
    val channelState = remember { State.wrap(channel) }
    val snapshot = channel.value
    val selectedUrl = remember { mutableStateOf<String?>(null) }
    val channels = remember { mutableStateOf(snapshot) }
    channels.value = snapshot
    val feedIndex = feeds.feedIndex.intValue
    val retryCount = feeds.retryCount.intValue
    LaunchedEffect(snapshot, feedIndex, retryCount) {
        val card = snapshot.feeds.getOrNull(feedIndex)
        playerSourceRoutine(card, feeds, retryCount, card?.url, progress, player, lifecycleOwner, selectedUrl, channels)
    }
    val back = remember { object : ValueProvider2 { override fun getValue2(): Any = navController.popBackStack() } }
    val keys = PlayerKeyHandler(feeds, States.mutableStateOf(false), feedIndex, back, player, view, channelState,
        remember { States.mutableStateOf(false) }, remember { IntState(0) }, remember { IntState(0) }, snapshot.channelName,
        remember { IntState(0) }, remember { States.mutableStateOf(false) }, host, remember { IntState(0) },
        remember { States.mutableStateOf(true) }, null, progress)
    val focus = remember { FocusRequester() }
    Box(
        Modifier.fillMaxSize().background(Color.Black).focusRequester(focus)
            .onKeyEvent { keys.invoke(KeyEventWrapper.of(it)) as Boolean }.focusable()
    ) {
        AndroidView(factory = { view }, modifier = Modifier.fillMaxSize())
    }
    LaunchedEffect(Unit) { focus.requestFocus() }
}
