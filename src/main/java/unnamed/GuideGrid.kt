/*
 * Lays out the programme guide. GuideRoute puts the sidebar above GuideScreen, which reads channel
 * pages and the time window from EpgWindowViewModel and builds each channel row through
 * ListItemsContent, which reaches GuideGrid.programGrid and ProgramRow. The time scale and every
 * row share one ScrollState with user scrolling disabled, so the strips move together and only
 * ensureProgramVisible scrolls them. Layout positions are in dp (DP_PER_MINUTE), while scroll
 * offsets are in px (pxPerMinute), so code that crosses between them converts with the screen
 * density.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState as RealMutableState
import androidx.compose.ui.Modifier as UiModifier

/**
 * The programme guide (the "guide" and "favourites" routes): the focused programme on top, the
 * half-hour times of the 24-hour window, then a row per channel (ListItemsContent) whose
 * programmes scroll together sideways.
 */
@Composable
fun GuideScreen(
    favourites: Boolean,
    onPlay: (ChannelEntity) -> Unit,
    onProgram: (ChannelEntity, ProgramEntry) -> Unit,
    onLeave: () -> Unit,
    modifier: UiModifier = UiModifier,
) {
    // viewModel() takes the instance from the nearest ViewModelStoreOwner, so it outlives
    // recompositions of this screen.
    val vm: EpgWindowViewModel = viewModel()
    val composer = Composer.of(currentComposer)
    // Rebuilt only when favourites changes, so switching between the guide and favourites routes
    // gives a new filter object.
    val filter = remember(favourites) { ApplyFavoritesFilter(favourites, vm, null) }
    Mh0.m(composer, filter, favourites)

    val channels = vm.selectionFlow.collectAsLazyPagingItems()
    val results = remember(channels) { ListResult(channels) }
    val windowState = vm.windowFlow.collectAsState()
    val window = remember(windowState) { State(windowState) }
    // Starts at the current time and then refreshes every 60 000 ms; rows read it to shade the
    // programme on air, so that shading can lag real time by up to a minute.
    val clock = produceState(System.currentTimeMillis()) {
        while (true) {
            delay(60_000L)
            value = System.currentTimeMillis()
        }
    }
    val clockState = remember(clock) { State(clock) }
    val scroll = rememberScrollState()
    val lazyState = rememberLazyListState()
    // Scroll offsets are in pixels: at density 2, pxPerMinute is 5 × 2 = 10, so a programme 30
    // minutes into the window starts 300 px from the left.
    val pxPerMinute = GuideGrid.DP_PER_MINUTE * LocalDensity.current.density
    val requester = remember { FocusRequester() }
    val focusedRow = remember { Counter(0) }
    val lastRow = remember { Counter(0) }
    val gridFocused = remember { MutableState(mutableStateOf(false)) }
    // Set by each row's onProgramFocused callback and read by the header above the grid; null
    // shows an empty title and time.
    var focusedProgram by remember { mutableStateOf<ProgramEntry?>(null) }

    // Rebuilt only when one of these keys changes; onPlay and onProgram are not keys, so the
    // lambdas keep the values those parameters had when the content was last built.
    val rowContent = remember(results, vm, window, scroll, lazyState, pxPerMinute, onLeave) {
        ListItemsContent(
            results, vm, clockState, GuideGrid.CHANNEL_WIDTH.toInt(), Zn0(scroll), pxPerMinute, wa0(lazyState),
            // Up and down are left to the focus search, which moves to the row above or below.
            Combiner { _, _ -> false },
            rG { onPlay(it as ChannelEntity); EG0.a },
            Combiner { channel, program -> onProgram(channel as ChannelEntity, program as ProgramEntry); EG0.a },
            // Left on a row's first programme leaves the grid.
            ValueProvider2 { onLeave(); EG0.a },
            requester, focusedRow,
            rG { focusedProgram = it as ProgramEntry?; EG0.a },
            window, gridFocused, lastRow,
        )
    }

    // The first row takes the focus once the guide has channels.
    val hasRows = channels.itemCount > 0
    // Keyed on hasRows, so it runs when channels first appear and again if the count falls to zero
    // and rises; while the key is false it does nothing.
    LaunchedEffect(hasRows) {
        if (hasRows) {
            // The row holding the requester is composed when the list is measured and placed.
            snapshotFlow { lazyState.layoutInfo.visibleItemsInfo.isNotEmpty() }.first { it }
            // One more frame after items become visible gives the row holding the requester time
            // to attach; runCatching swallows the exception requestFocus throws if it still is
            // not.
            withFrameNanos { }
            runCatching { requester.requestFocus() }
        }
    }

    // The cast assumes the window flow holds a GuideTimeRange; the time scale and every row use
    // this same range.
    val range = window.value as GuideTimeRange
    Column(modifier.fillMaxSize().background(Color(ColorSchemeKeys.background.toULong()))) {
        // Read once into a local so both texts show the same programme.
        val program = focusedProgram
        Column(UiModifier.fillMaxWidth().height(72.dp).padding(horizontal = 24.dp, vertical = 8.dp)) {
            Text(program?.title.orEmpty(), color = Color.White, fontSize = 20.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(program?.timeText.orEmpty(), color = Color(0xFFB0B0B0), fontSize = 14.sp, maxLines = 1)
        }
        // The empty box matches the channel column width so the time marks line up with the
        // programme boxes below.
        Row(UiModifier.fillMaxWidth().height(28.dp)) {
            Box(UiModifier.width(GuideGrid.CHANNEL_WIDTH.dp))
            TimeScale(range, scroll)
        }
        LazyColumn(UiModifier.fillMaxSize(), state = lazyState, verticalArrangement = Arrangement.spacedBy(1.dp)) {
            // Keys come from each channel's uid, so a row keeps its remembered selection when
            // pages load or channels shift position.
            items(channels.itemCount, key = channels.itemKey { (it as ChannelEntity).uid }) { index ->
                rowContent.invoke(this, index, Composer.of(currentComposer), 0)
            }
        }
    }
}

/** The half-hour marks of the window, scrolled with the rows. */
@Composable
private fun TimeScale(range: GuideTimeRange, scroll: ScrollState) {
    // enabled = false stops direct scrolling of this strip; it moves only with the scroll state
    // shared with every ProgramRow.
    Row(UiModifier.horizontalScroll(scroll, enabled = false)) {
        Box(UiModifier.width(GuideGrid.windowWidth(range).dp).fillMaxHeight()) {
            // Marks start at range.start and step by 1 800 000 ms (30 minutes), each placed at
            // minutes × 5 dp: the mark 60 minutes in sits at 300 dp. If range.start is not on a
            // half hour, the marks are not either.
            var slot = range.start
            while (slot < range.end) {
                Text(
                    synchronized(TimeFormats) { TimeFormats.timeFormat.format(java.util.Date(slot)) },
                    UiModifier.offset(x = ((slot - range.start) / 60_000f * GuideGrid.DP_PER_MINUTE).dp).padding(start = 4.dp),
                    color = Color(0xFFB0B0B0), fontSize = 12.sp,
                )
                slot += 1_800_000L
            }
        }
    }
}

/** An empty guide row, for a channel whose page is still loading. */
object Placeholders {
    @JvmStatic
    fun EmptyRow(modifier: UiModifier?, composer: Composer, changed: Int) {
        ComposeUi.emit(composer) {
            // One box with a faint translucent white background; it has no size of its own, so the
            // caller's modifier must give it one.
            Box(ComposeBridge.unwrapModifier(modifier).background(Color(0x14FFFFFF)))
        }
    }
}

/**
 * Layout constants in dp shared by the screen, the time scale and the rows: one hour spans 60 × 5
 * = 300 dp, so a 24-hour window is 7 200 dp wide.
 */
object GuideGrid {
    const val ROW_HEIGHT = 64f
    const val CHANNEL_WIDTH = 200f
    const val DP_PER_MINUTE = 5f

    /** Width of the whole window, in dp. */
    @JvmStatic
    fun windowWidth(range: GuideTimeRange): Float = (range.end - range.start) / 60_000f * DP_PER_MINUTE

    /**
     * Entry reached through GuideComposables.ProgramGrid: emits ProgramRow with the composer it is
     * given.
     */
    @JvmStatic
    fun programGrid(
        channel: ChannelEntity, programs: List<*>, range: GuideTimeRange, clock: State, channelWidth: Int, scroll: Zn0,
        pxPerMinute: Float, rows: wa0, onMoveRow: Combiner, onChannelClick: rG, onProgramKey: Combiner, number: Int,
        onLeaveRow: ValueProvider2, modifier: UiModifier?, onRowFocused: ValueProvider2, onProgramFocused: rG, composer: Composer,
    ) {
        ComposeUi.emit(composer) {
            ProgramRow(
                channel, programs, range, clock, channelWidth, scroll, pxPerMinute, rows, onMoveRow, onChannelClick, onProgramKey,
                number, onLeaveRow, ComposeBridge.unwrapModifier(modifier), onRowFocused, onProgramFocused,
            )
        }
    }

    /** The index of the programme on air at the left edge of the guide, else the first one after it. */
    private fun indexAtScroll(programs: List<*>, range: GuideTimeRange, scroll: Zn0, pxPerMinute: Float): Int {
        // Turns the scroll offset in px back into a time: at 10 px per minute, an offset of 600 px
        // is 60 minutes past range.start. The first programme ending after that time is on air
        // there or comes next; if none does, the last index is used, and 0 for an empty list.
        val time = range.start + (scroll.f() / pxPerMinute * 60_000f).toLong()
        val index = programs.indexOfFirst { (it as ProgramEntry).stopMs > time }
        return if (index < 0) programs.lastIndex.coerceAtLeast(0) else index
    }

    @JvmStatic
    fun ensureProgramVisible(
        programs: List<*>, range: GuideTimeRange, onProgramChanged: vG, channel: ChannelEntity, pxPerMinute: Float, scroll: Zn0,
        margin: Int, scope: CoroutineScope, selected: IntState, index: Int, animate: Boolean,
    ) {
        // An index past either end of the list changes nothing: no selection, no callback, no
        // scroll.
        val program = programs.getOrNull(index) as ProgramEntry? ?: return
        selected.intValue = index
        onProgramChanged.o(channel, program)
        // Clamped to range.start, so a programme that began before the window scrolls to 0; at 10
        // px per minute, a programme starting 90 minutes into the window gives 900 px.
        val start = ((maxOf(program.startMs, range.start) - range.start) / 60_000f * pxPerMinute).toInt()
        val state = scroll.real
        // A programme starting left of the view, or too far right to be read, is brought to the left edge.
        if (start < state.value || start > state.value + state.viewportSize - margin) {
            // Scrolling suspends, so it runs in the row's coroutine scope after the selection and
            // callback are already done; animate picks a smooth scroll or an instant jump.
            scope.launch {
                if (animate) state.animateScrollTo(start) else state.scrollTo(start)
            }
        }
    }

    /**
     * The whole row is one focus target; the programme chosen within it is the selected index,
     * moved by DpadKeyHandler and highlighted only while the row has focus.
     */
    @Composable
    private fun ProgramRow(
        channel: ChannelEntity, programs: List<*>, range: GuideTimeRange, clock: State, channelWidth: Int, scroll: Zn0,
        pxPerMinute: Float, rows: wa0, onMoveRow: Combiner, onChannelClick: rG, onProgramKey: Combiner, number: Int,
        onLeaveRow: ValueProvider2, modifier: UiModifier, onRowFocused: ValueProvider2, onProgramFocused: rG,
    ) {
        val scope = rememberCoroutineScope()
        // Keyed on channel.uid so a slot reused for another channel starts again at index 0.
        val selected = remember(channel.uid) { IntState(0) }
        val longPressed = remember { MutableState(mutableStateOf(false)) }
        var focused by remember { mutableStateOf(false) }
        // Adapts onProgramFocused to the two-argument callback ensureProgramVisible calls; the
        // channel argument is dropped.
        val onProgramChanged = vG { _, program -> onProgramFocused.c(program) }
        // The margin passed is 30 minutes in px (300 px at 10 px per minute): a programme starting
        // within that distance of the view's right edge is scrolled to the left edge.
        val handler = DpadKeyHandler(
            qG { onLeaveRow.getValue2() },
            rG { delta -> onMoveRow.combine(number, delta) },
            programs, onChannelClick, channel, selected, range, onProgramChanged, rows, pxPerMinute, scroll,
            (30 * pxPerMinute).toInt(), scope,
            vG { ch, program -> onProgramKey.combine(ch, program) }, longPressed,
        )
        // Programmes that arrive while the row has the focus replace the placeholders under it.
        LaunchedEffect(programs) {
            // Only a focused row resets its selection; an unfocused row keeps its index until it
            // gains focus, when onFocusChanged picks again.
            if (focused) {
                selected.intValue = indexAtScroll(programs, range, scroll, pxPerMinute)
                onProgramFocused.c(programs.getOrNull(selected.intValue))
            }
        }
        // The cast assumes the clock holds a Long; reading it here recomposes the row on each tick
        // so the on-air shading moves.
        val now = clock.value as Long
        Row(
            modifier.fillMaxWidth().height(ROW_HEIGHT.dp)
                .onFocusChanged {
                    // Losing focus clears the highlight and the channel cell colour; gaining focus
                    // tells onRowFocused and selects the programme at the left edge, so focus
                    // arriving from another row lands on what is on screen.
                    focused = it.isFocused
                    if (it.isFocused) {
                        onRowFocused.getValue2()
                        selected.intValue = indexAtScroll(programs, range, scroll, pxPerMinute)
                        onProgramFocused.c(programs.getOrNull(selected.intValue))
                    }
                }
                .onKeyEvent { handler.c(KeyEventWrapper.of(it)) as Boolean }
                .focusable()
        ) {
            Box(UiModifier.width(channelWidth.dp).fillMaxHeight().background(Color(if (focused) 0xFF2A3F5F else 0xFF1A1A1A))
                .padding(horizontal = 12.dp, vertical = 8.dp)) {
                // Number and name joined by two spaces; a channel without a number shows only its
                // name.
                Text(
                    listOfNotNull(channel.num?.toString(), channel.name).joinToString("  "),
                    color = Color.White, fontSize = 15.sp, maxLines = 2, overflow = TextOverflow.Ellipsis,
                )
            }
            // The same scroll state as every other row and the time scale, so all strips move
            // together.
            Row(UiModifier.horizontalScroll(scroll.real, enabled = false)) {
                Box(UiModifier.width(windowWidth(range).dp).fillMaxHeight()) {
                    programs.forEachIndexed { index, item ->
                        val program = item as ProgramEntry
                        // Programmes are clipped to the window and one wholly outside gives stop
                        // <= start and is skipped; one running from 30 minutes before range.start
                        // to 60 minutes after it is drawn at x 0, 300 dp wide.
                        val start = maxOf(program.startMs, range.start)
                        val stop = minOf(program.stopMs, range.end)
                        if (stop > start) {
                            val x = (start - range.start) / 60_000f * DP_PER_MINUTE
                            val width = (stop - start) / 60_000f * DP_PER_MINUTE
                            // The focused selection wins over the on-air shade; on air is tested
                            // against the unclipped times, with stopMs itself excluded.
                            val colour = when {
                                focused && index == selected.intValue -> 0xFF3D6FB4
                                now in program.startMs until program.stopMs -> 0xFF2B2B33
                                else -> 0xFF202020
                            }
                            // Padding before the background leaves a 1 dp gap between neighbouring
                            // programmes.
                            Box(UiModifier.offset(x = x.dp).width(width.dp).fillMaxHeight().padding(1.dp).background(Color(colour))
                                .padding(horizontal = 8.dp, vertical = 6.dp)) {
                                Text(program.title, color = Color.White, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The guide and favourites routes (CallbackRouteContent kinds 2 and 3): the sidebar, a top bar,
 * above the guide, as the sports and settings screens place it. OK on a channel opens its player
 * through [watch]; the sidebar's sections go through [navigate]; left on a row's first programme
 * goes to the sidebar's selected item.
 */
@Composable
fun GuideRoute(favourites: Boolean, watch: Function1<Any?, Any?>, navigate: Function1<Any?, Any?>) {
    val recorder: MediaPlayerHost = viewModel()
    // Handed to the sidebar; onLeave requests focus on it inside runCatching because requestFocus
    // throws while the requester is not attached.
    val sidebarFocus = remember { FocusRequester() }
    Column(UiModifier.fillMaxSize().background(Color(ColorSchemeKeys.background.toULong()))) {
        // The route name passed marks which sidebar section is selected.
        SidebarKt.Sidebar(
            if (favourites) "favourites" else "guide", navigate,
            Modifier.wrap(ComposeBridge.unwrapModifier(SidebarKt.itemPadding).padding(bottom = 20.dp)), sidebarFocus,
            Composer.of(currentComposer), 0, 0,
        )
        // The uid is URI-encoded so characters such as '/' stay inside one path segment of the
        // player route.
        GuideScreen(
            favourites,
            onPlay = { channel -> watch.invoke("player/" + android.net.Uri.encode(channel.uid)) },
            // Holding OK on a programme records it (ScheduleRecordingJob2).
            onProgram = { channel, program ->
                recorder.record(channel.name, ChannelEntry(channel.streamUrl, program.title), program.startMs, program.stopMs)
            },
            onLeave = { runCatching { sidebarFocus.requestFocus() } },
        )
    }
}
