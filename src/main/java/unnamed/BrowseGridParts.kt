package unnamed

import android.os.SystemClock
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.Modifier as UiModifier

/*
 * The browse grid's parts that FavouritesSection (the grid's BoxWithConstraints content) builds:
 * its scroll position and row offsets (Lh, Mh), its bring-into-view rule (ei), its effects (Qh, Th,
 * Uh) and the grid itself (di). The grid is a column of rows (LazyListItemContent, one row of
 * posters each), after the series catalog's continue-watching block (AllSeriesItemLambda).
 * Offsets are in pixels: the leading block's height, then rowHeight per row.
 */

/** The grid's scroll position in pixels: the leading block (when the catalog has one), then whole rows. */
class Lh(private val grid: LazyGridState, private val hasItems: Int, private val rowHeight: Float, private val leading: Float) :
    ValueProvider2 {
    override fun getValue2(): Any? {
        val index = grid.firstVisibleItemIndex
        val before = if (hasItems == 1 && index > 0) leading + (index - 1) * rowHeight else index * rowHeight
        return before + grid.firstVisibleItemScrollOffset
    }
}

/** Where row (an index of the paged rows) starts, in pixels from the top of the grid. */
class Mh(private val rowHeight: Float, private val leading: Float, @Suppress("unused") private val hasHeader: Boolean) : rG {
    override fun c(p1: Any?): Any? = leading + (p1 as Number).toInt() * rowHeight
}

/**
 * Brings a focused card into view by scrolling whole rows: a row not fully shown comes to the top
 * (the leading block to the very top); a shown one stays.
 */
@OptIn(ExperimentalFoundationApi::class)
class ei(private val position: qG, private val leading: Float, private val rowHeight: Float, private val rowStart: rG) :
    BringIntoViewSpec {
    override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float {
        if (offset >= 0f && offset + size <= containerSize) return 0f
        val current = (position.invoke() as Number).toFloat()
        val top = current + offset
        val target = if (top < leading) 0f else (rowStart.invoke(((top - leading) / rowHeight).toInt()) as Number).toFloat()
        return target - current
    }
}

/** Runs a suspend body as the code's effect block (scope, continuation). */
abstract class GridEffect : vG {
    @Suppress("UNCHECKED_CAST")
    override fun o(p1: Any?, p2: Any?): Any? = ::run.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)

    abstract suspend fun run()
}

/** When the posters a row holds change (the grid's width), the remembered card's row is scrolled to again. */
class Qh(
    @Suppress("unused") private val catalog: CatalogFilters?, private val grid: LazyGridState,
    @Suppress("unused") private val gridFocus: FocusRequester, @Suppress("unused") private val itemFocus: FocusRequester,
    @Suppress("unused") private val keyRepeating: MutableState, @Suppress("unused") private val currentCatalog: State,
    private val rowCount: Int, private val savedIndex: IntState, private val hasItems: MutableState,
    @Suppress("unused") private val focusedIndex: IntState, @Suppress("unused") private val selectedCategory: State,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : GridEffect() {
    override suspend fun run() {
        val index = savedIndex.intValue
        if (index > 0 && rowCount > 0) grid.scrollToItem(index / rowCount + (hasItems.value as Int))
    }
}

/** After keys moved the grid (lastKeyTime set), each time it stops scrolling its rows are realigned (FocusRealignment). */
class Th(
    private val grid: LazyGridState, private val lastKeyTime: LongArray, private val rowCount: Int, private val hasHeader: Boolean,
    private val hasItems: Int, private val rowStart: rG, private val position: qG, private val leading: Float,
    private val rowHeight: Float, private val savedIndex: IntState, private val focusedIndex: IntState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : GridEffect() {
    override suspend fun run() {
        if (rowCount <= 0) return
        snapshotFlow { grid.isScrollInProgress }.collect(
            FocusRealignment(lastKeyTime, rowCount, hasHeader, hasItems, rowStart, position as ValueProvider2, grid, leading,
                rowHeight, savedIndex, focusedIndex)
        )
    }
}

/** The letter jump's scroll: on each request the grid shows the target card's row, which becomes the remembered card. */
class Uh(
    private val grid: LazyGridState, private val rowCount: Int, private val hasItems: Int, private val request: IntState,
    private val target: IntState, private val savedIndex: IntState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : GridEffect() {
    override suspend fun run() {
        if (request.intValue == 0 || rowCount <= 0) return
        val index = target.intValue
        savedIndex.intValue = index
        grid.scrollToItem(index / rowCount + hasItems)
    }
}

/**
 * The grid: the catalog's continue-watching block (AllSeriesItemLambda) when it has entries, then
 * one row of cards (LazyListItemContent) per rowCount items. Focus entering it goes to the
 * continue-watching list while the grid is at its top, else to the remembered card
 * (FocusOrderContent); its keys are timed for the realignment (Th).
 */
class di(
    private val savedIndex: IntState, private val rowCount: Int, private val lastKeyTime: LongArray,
    @Suppress("unused") private val rowStarts: LongArray, private val panelFocus: FocusRequester, private val focusedIndex: IntState,
    private val catalogItems: List<*>, private val grid: LazyGridState, private val hasItems: Int, private val catalog: CatalogFilters?,
    private val density: Density, private val leading: Float, private val sortState: State, private val items: ListResult,
    private val rows: Int, private val rowHeight: Float, private val outerPadding: Float, private val spacing: Float,
    @Suppress("unused") private val onToggle: rG, private val watchProgress: State, @Suppress("unused") private val onClose: rG,
    private val favourites: State, @Suppress("unused") private val onBack: rG, @Suppress("unused") private val onSearch: rG,
    @Suppress("unused") private val onSort: rG, @Suppress("unused") private val onFilter: rG, private val selectedCategory: State,
    private val cardHeight: Float, private val model: BaseIptvViewModel, private val onOpen: rG,
    @Suppress("unused") private val sheetVisible: MutableState, private val gridFocus: FocusRequester,
    private val itemFocus: FocusRequester, private val gap: Float, private val listFocus: FocusRequester,
    private val noticeText: MutableState, private val noticeCount: IntState,
) : vG {
    override fun o(p1: Any?, p2: Any?): Any? {
        ComposeUi.emit(p1 as Composer) {
            val watchIndex = remember { Counter(0) }
            val openWatched = remember(onOpen) { rG { onOpen.invoke((it as WatchStatus).series.uid) } }
            val enterRule = FocusOrderContent(catalogItems, grid, listFocus, itemFocus, Counter.wrap(focusedIndex), rowCount.coerceAtLeast(1),
                hasItems, Counter.wrap(savedIndex), 0)
            LazyVerticalGrid(
                GridCells.Fixed(1),
                UiModifier.fillMaxSize().focusRequester(gridFocus)
                    .focusProperties { enterRule.invoke(FocusPropertiesScope(this)) }
                    .onPreviewKeyEvent {
                        lastKeyTime[0] = SystemClock.uptimeMillis()
                        false
                    },
                grid,
                PaddingValues(bottom = outerPadding.dp),
            ) {
                if (catalog != null && hasItems == 1) {
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        AllSeriesItemLambda(FocusDebug.Density(density), leading, catalogItems, listFocus, watchIndex, openWatched, items,
                            sortState).m(this, Composer.of(currentComposer), 0)
                    }
                }
                items(rows) { row ->
                    LazyListItemContent(
                        rowHeight, spacing, outerPadding, gap, rowCount, items, KEY, TITLE_KEY, UID, NAME, COVER, RATING, catalog,
                        listFocus, itemFocus, cardHeight, Counter.wrap(savedIndex), Counter.wrap(focusedIndex), model, onOpen,
                        watchProgress, favourites, selectedCategory, noticeText, Counter.wrap(noticeCount)
                    ).invoke(this, row, Composer.of(currentComposer), 0)
                }
            }
        }
        return Unit
    }

    private companion object {
        /** A movie's or series' favourite and resume key: its group key, else its uid. */
        val KEY: (Any?) -> Any? = { if (it is SeriesEntity) it.groupKey ?: it.uid else (it as VodEntity).groupKey ?: it.uid }

        /** The key a movie's play queue saves its place under: its title. */
        val TITLE_KEY: (Any?) -> Any? = { if (it is SeriesEntity) null else (it as VodEntity).name }
        val UID: (Any?) -> Any? = { if (it is SeriesEntity) it.uid else (it as VodEntity).uid }
        val NAME: (Any?) -> Any? = { if (it is SeriesEntity) it.name else (it as VodEntity).name }
        val COVER: (Any?) -> Any? = { if (it is SeriesEntity) it.cover else (it as VodEntity).icon }
        val RATING: (Any?) -> Any? = { if (it is SeriesEntity) it.rating else (it as VodEntity).rating }
    }
}

/** The series catalog's grid spacing (FavouritesSection): its outer padding and the gap between its rows, in dp. */
object HeaderDimens {
    @JvmField
    val OuterPadding = 20f

    @JvmField
    val ItemSpacing = 10f
}
