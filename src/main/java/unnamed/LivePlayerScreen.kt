package unnamed

import android.app.Application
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * The live player (route player/{uid}): plays the channel [uid] through LiveStreamDataSource,
 * zaps through the channels of the selected category, and hands the remote's keys to
 * PlayerKeyHandler. The health listener and loop fail over between the channel's feeds.
 */
@Composable
fun LivePlayerScreen(uid: String, navController: NavController) {
    val context = LocalContext.current
    val app = context.applicationContext as Application
    val host = viewModel { ChannelViewModel(app) }
    val feeds = remember { FeedController() }
    val progress = remember { WatchProgressStore(app) }
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // The stream state of the player's live source, and the bytes its connections received.
    val stream = remember { StreamConfig() }
    val bytesRead = remember { AtomicLong() }
    val player = remember {
        val counter = object : TransferListener {
            override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}
            override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}
            override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
                bytesRead.addAndGet(bytesTransferred.toLong())
            }
            override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {}
        }
        // The live source factory: this channel's stream through LiveStreamDataSource, anything
        // else through the upstream HTTP source.
        val sources = MultiRegistry(stream, HttpClients.client, DefaultHttpDataSource.Factory(), counter)
        ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(sources)).build().also {
            synchronized(StateUtils.streams) { StateUtils.streams[it] = stream }
            it.playWhenReady = true
        }
    }
    val view = remember { PlayerView(context).apply { useController = false; this.player = player } }
    DisposableEffect(player) {
        PlayerDisposableEffect(player, host, feeds, null, view, true).invoke(this) as PlayerEffectDisposable
    }

    val channel = host.channel.collectAsState()
    val channelState = remember { State.wrap(channel) }
    val isBuffering = remember { States.mutableStateOf(false) }
    val isReady = remember { States.mutableStateOf(false) }
    val failover = remember { PlaybackFailoverStep(host, feeds, player, app, null) }
    DisposableEffect(player) {
        val listener = PlaybackHealthListener(player, failover, null, host, feeds, isBuffering, isReady)
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }

    // The zap list for the channel, and the channel it stands on.
    LaunchedEffect(uid) {
        ChannelUidLoader(host, uid).load()
        host.onClick(0)
    }

    // Plays the chosen feed of the channel, again on a retry or a failover.
    val snapshot = channel.value
    val selectedUrl = remember { mutableStateOf<String?>(null) }
    val channels = remember { mutableStateOf(snapshot) }
    channels.value = snapshot
    LaunchedEffect(snapshot.channelId) {
        if (snapshot.channelId != null) feeds.setChannel(snapshot.channelId)
    }
    val feedIndex = feeds.feedIndex.intValue
    val retryCount = feeds.retryCount.intValue
    // Backups joining the channel's feeds later leave the playing feed as it is.
    val card = snapshot.feeds.getOrNull(feedIndex)
    LaunchedEffect(card, feedIndex, retryCount, feeds.failoverIndex.intValue) {
        playerSourceRoutine(card, feeds, retryCount, null, progress, player, lifecycleOwner, selectedUrl, channels)
    }

    // Once a second while the channel plays: speed, stalls and their remedies.
    val unhealthy = remember { mutableStateOf(false) }
    LaunchedEffect(player) {
        PlaybackHealthLoop(host, feeds, StallDetector(player, bytesRead), DoctorState(), player, Ref.ObjectRef(), Ref.IntRef(),
            Ref.IntRef(), Ref.LongRef(), stream, Ref.IntRef(), bytesRead, healthRemedies(failover, feeds, stream), unhealthy, scope).run()
    }

    val showOverlay = remember { StateValue(mutableStateOf(false)) }
    val listOpen = remember { States.mutableStateOf(false) }
    val listIndex = remember { IntState(0) }
    val listFocus = remember { IntState(0) }
    val feedTest = remember { IntState(0) }
    val infoShown = remember { States.mutableStateOf(false) }
    val focusEvent = remember { IntState(0) }
    val visible = remember { States.mutableStateOf(true) }
    val back = remember { object : ValueProvider2 { override fun getValue2(): Any = navController.popBackStack() } }
    val keys = PlayerKeyHandler(feeds, showOverlay, feedIndex, back, player, view, channelState, listOpen, listIndex, listFocus,
        snapshot.channelName, feedTest, infoShown, host, focusEvent, visible, null, progress)
    // The keys the player leaves, the digits, build a channel number (KeyEventFilter); once no
    // digit came for a while, the channel with that number is tuned.
    val number = remember { StateValue(mutableStateOf("")) }
    val digits = remember {
        KeyEventFilter(StateValue(mutableStateOf(true)), showOverlay, StateValue(mutableStateOf(null)),
            StateValue(mutableStateOf(false)), { Unit }, number)
    }
    LaunchedEffect(number.value) {
        val typed = number.value as String
        if (typed.isNotEmpty()) {
            delay(1500L)
            host.tune(typed)
            number.value = ""
        }
    }
    val focus = remember { FocusRequester() }
    Box(
        Modifier.fillMaxSize().background(Color.Black).focusRequester(focus)
            .onKeyEvent {
                val key = KeyEventWrapper.of(it)
                keys.invoke(key) as Boolean || digits.invoke(key) as Boolean
            }.focusable()
    ) {
        AndroidView(factory = { view }, modifier = Modifier.fillMaxSize())
    }
    LaunchedEffect(Unit) { focus.requestFocus() }
}

/**
 * What the health loop asks of the channel that plays: null reopens the feed that plays (its load
 * runs again), -1 makes the playing source reconnect, and an offline clip that the loop flagged
 * goes to the failover step, which moves on from that feed.
 */
internal fun healthRemedies(failover: PlaybackFailoverStep, feeds: FeedController, stream: StreamConfig): (Int?, Boolean) -> Unit =
    { code, stalled ->
        when {
            code == null -> feeds.setRetryCount(feeds.retryCount.intValue + 1)
            stream.offlineClipFlagged -> failover.combine(code, stalled)
            else -> stream.reconnectRequested = true
        }
    }
