package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems
import androidx.compose.ui.Modifier as UiModifier

/** The browse screen's horizontal padding. */
val ScreenPadding = 32.dp

/** The top bar's place on the browse screens. */
val TopBarModifier: UiModifier = UiModifier

/** Darkens the backdrop behind the browse screens' content. */
val BackgroundScrim = Color(0xCC0B0E14)

/** The favourites toast: its pill and its text. */
val ToastBrush = Brush.horizontalGradient(listOf(Color(0xFF24304A), Color(0xFF1F2632)))

val ToastTextColor = Color(0xFFF2F4F8)

val ToastTextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium)

/** Whether the browse screens reload their paged list when they open. */
@JvmField
var refreshOnLaunch: Boolean = false

/** The series screen's catalog: its category rows, its genre and network filters, and opening a series. */
class CatalogFilters(
    @JvmField val categories: List<Any?>,
    @JvmField val filters: SeriesMenus,
    @JvmField val onOpen: (String) -> Unit,
)


/** A category's name without a leading label such as "UK |" or "[DE]". */
fun formatCategoryName(name: String): String {
    val match = CategoryPreferences.LABEL_PATTERN.find(name) ?: return name.trim()
    return name.substring(match.range.last).trim().ifEmpty { name.trim() }
}

/** A year range as the sort bar and the year picker show it. */
fun describeAnchor(anchor: PortRange): String = IconComposable.yearLabel(anchor)

/** The movies sort bar (IconComposable.SortBar): title, A–Z and top rated, then the year button. */
@Composable
fun CategoryHeader(
    title: String, options: ListOptions, onSort: (SortMode) -> Unit, yearFocus: FocusRequester, rowFocus: FocusRequester,
    onYears: () -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    IconComposable.SortBar(title, options, onSort as Function1<Any?, Any?>, yearFocus, rowFocus, valueProvider(onYears),
        Composer.of(currentComposer), 0)
}

/** The alphabet bar (IconComposable.AlphabetBar): a letter jumps the A–Z list to it. */
@Composable
fun JumpButton(rowFocus: FocusRequester, onLetter: (Char) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    IconComposable.AlphabetBar(rowFocus, onLetter as Function1<Any?, Any?>, Composer.of(currentComposer), 0)
}

/** The year picker (IconComposable.YearPicker) over the films counted per year. */
@Composable
fun JumpPicker(counts: Map<Int, Int>, selected: PortRange?, onPick: (PortRange?) -> Unit, onDismiss: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    IconComposable.YearPicker(counts, selected, onPick as Function1<Any?, Any?>, valueProvider(onDismiss), Composer.of(currentComposer), 0)
}

/** A filter chip (Widgets.toggleRow): label, optional icon name, selected look, and its flags. */
@Composable
fun FilterChip(
    label: String, icon: String?, modifier: UiModifier, selected: Boolean, drawArrow: Boolean, secondaryText: Boolean,
    drawCircle: Boolean, outlined: Boolean, onClick: () -> Unit,
) {
    Widgets.toggleRow(label, icon, Modifier.wrap(modifier), selected, drawArrow, secondaryText, drawCircle, outlined,
        valueProvider(onClick), Composer.of(currentComposer), 0, 0)
}

/** The series heading (Widgets.taglineCard): title, tagline and the results line. */
@Composable
fun BrowseTitle(title: String, tagline: String, results: Pair<String?, String>?) {
    Widgets.taglineCard(title, tagline, results?.let { Pair2(it.first, it.second) }, Composer.of(currentComposer), 0)
}

/** A browse heading with a hint line (IconComposable.Heading). */
@Composable
fun BrowseHeader(title: String, hint: String?) {
    IconComposable.Heading(title, hint, Composer.of(currentComposer), 0)
}

/** A status line under the sort bar (IconComposable.Subtitle). */
@Composable
fun StatusLine(text: String) {
    IconComposable.Subtitle(text, Composer.of(currentComposer), 0)
}

/** The series sort menu (Widgets.pickerDialog). */
@Composable
fun SortMenu(current: SeriesSort, onPick: (SeriesSort) -> Unit, onDismiss: () -> Unit) {
    val consumer = object : ValueConsumer {
        override fun invoke(p1: Any?): Any? {
            onPick(p1 as SeriesSort)
            return Unit
        }
    }
    Widgets.pickerDialog(current, consumer, valueProvider(onDismiss), Composer.of(currentComposer), 0)
}

/** A genre or network menu (Widgets.choiceDialog); picking "all" gives null. */
@Composable
fun OptionMenu(
    title: String, allLabel: String, options: List<FilterOption>, selected: String?, onPick: (String?) -> Unit, onDismiss: () -> Unit,
) {
    val consumer = object : ValueConsumer {
        override fun invoke(p1: Any?): Any? {
            onPick(p1 as String?)
            return Unit
        }
    }
    Widgets.choiceDialog(title, allLabel, options, selected, consumer, valueProvider(onDismiss), Composer.of(currentComposer), 0)
}

/** The screen's navigation (SidebarKt.Sidebar) with route as the current one; its own focus requester. */
@Composable
fun TopNavigation(route: String, onNavigate: (String) -> Unit, modifier: UiModifier) {
    @Suppress("UNCHECKED_CAST")
    SidebarKt.Sidebar(route, onNavigate as Function1<Any?, Any?>, Modifier.wrap(modifier), null, Composer.of(currentComposer), 0, 8)
}

/** The category panel of a browse screen (IconComposable.browseState). */
@Composable
fun rememberCategoryPanel(state: BaseIptvViewModel): ScaffoldState = IconComposable.browseState(state, Composer.of(currentComposer))

/**
 * The browse grid (FavouritesSection, BoxWithConstraints' content): the cards of the paged list or
 * of the catalog rows, their focus and keys, the notices.
 */
@Composable
fun BoxWithConstraintsScope.BrowseGrid(
    catalog: CatalogFilters?, items: LazyPagingItems<*>, catalogItems: List<Any?>, totalCount: MutableIntState,
    gridState: LazyGridState, currentCatalog: androidx.compose.runtime.State<CatalogFilters?>, savedIndex: MutableIntState,
    focusedIndex: MutableIntState, selectedCategory: androidx.compose.runtime.State<String?>, lastKeyTime: LongArray,
    gridFocus: FocusRequester, itemFocus: FocusRequester, keyRepeating: androidx.compose.runtime.MutableState<Boolean>,
    scrollRequest: MutableIntState, scrollTarget: MutableIntState, section: String, rowStarts: LongArray,
    panelFocus: FocusRequester, sortState: androidx.compose.runtime.State<ListOptions>, onToggle: (String) -> Unit,
    watchProgress: androidx.compose.runtime.State<Any?>, onClose: (String) -> Unit,
    favourites: androidx.compose.runtime.State<Any?>, onBack: (String) -> Unit, onSearch: (String) -> Unit,
    onSort: (SortMode) -> Unit, onFilter: (String) -> Unit, state: BaseIptvViewModel, onOpen: (String) -> Unit,
    sheetVisible: androidx.compose.runtime.MutableState<Boolean>, listFocus: FocusRequester,
    noticeText: androidx.compose.runtime.MutableState<String?>, noticeCount: MutableIntState,
) {
    @Suppress("UNCHECKED_CAST")
    val content = FavouritesSection(
        catalog, ListResult(items), catalogItems, Counter.wrap(totalCount), gridState, State(currentCatalog),
        Counter.wrap(savedIndex), Counter.wrap(focusedIndex), State(selectedCategory), lastKeyTime, gridFocus, itemFocus,
        MutableState(keyRepeating), Counter.wrap(scrollRequest), Counter.wrap(scrollTarget), section, rowStarts, panelFocus,
        State(sortState), fn(onToggle), State(watchProgress), fn(onClose), State(favourites),
        fn(onBack), fn(onSearch), fn(onSort),
        fn(onFilter), state, fn(onOpen), MutableState(sheetVisible), listFocus,
        MutableState(noticeText), Counter.wrap(noticeCount)
    )
    content.m(FocusDebug(this, LocalDensity.current), Composer.of(currentComposer), 0)
}

@Suppress("UNCHECKED_CAST")
private fun <T> fn(block: (T) -> Unit): rG = rG { block(it as T); Unit }

private fun valueProvider(block: () -> Unit): ValueProvider2 = object : ValueProvider2 {
    override fun getValue2(): Any? {
        block()
        return Unit
    }
}

/**
 * Widgets.choiceDialog's sheet: the title, the "all" row (picks null; selected while no entry
 * matches) and a row per entry (picks its key; selected when it is the current one).
 */
class ChoiceDialogContent(
    private val title: String?,
    private val hasSelection: Boolean,
    private val allLabel: String?,
    private val onPick: ValueConsumer,
    private val entries: List<*>,
    private val selected: String?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, dismiss: Any?, composer: Any?, changed: Any?): Any? {
        ComposeUi.emit(composer as Composer) {
            androidx.compose.foundation.layout.Column(ComposeBridge.unwrapModifier(modifier as UiModifier?)) {
                if (title != null) {
                    androidx.compose.material3.Text(title, color = ComposeModifiers.color(ColorSchemeKeys.onSurface), style = Typography.title,
                        modifier = UiModifier.padding(bottom = 10.dp))
                }
                val first = androidx.compose.runtime.remember { FocusRequester() }
                FilterChip(allLabel ?: "All", null, UiModifier.focusRequester(first), !hasSelection, false, false, true, false) {
                    onPick.invoke(null)
                }
                for (entry in entries) {
                    val option = entry as FilterOption
                    FilterChip(option.name, null, UiModifier, option.key == selected, false, false, true, false) {
                        onPick.invoke(option.key)
                    }
                }
                RequestFocusOnLaunch(first)
            }
        }
        return Unit
    }
}

/** Widgets.pickerDialog's sheet (kind 2): a row per series order, the current one selected. */
class PickerDialogContent(@Suppress("unused") private val kind: Int, private val onPick: ValueConsumer, private val current: SeriesSort) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, dismiss: Any?, composer: Any?, changed: Any?): Any? {
        ComposeUi.emit(composer as Composer) {
            androidx.compose.foundation.layout.Column(ComposeBridge.unwrapModifier(modifier as UiModifier?)) {
                androidx.compose.material3.Text("Sort", color = ComposeModifiers.color(ColorSchemeKeys.onSurface), style = Typography.title,
                    modifier = UiModifier.padding(bottom = 10.dp))
                val first = androidx.compose.runtime.remember { FocusRequester() }
                for (sort in SeriesSort.entries) {
                    FilterChip(sort.label, null, if (sort == current) UiModifier.focusRequester(first) else UiModifier, sort == current,
                        false, false, true, false) { onPick.invoke(sort) }
                }
                RequestFocusOnLaunch(first)
            }
        }
        return Unit
    }
}

/** Restarts Widgets.toggleRow with its arguments and defaults. */
class ToggleRowUpdater(
    private val label: String, private val imageUrl: String?, private val modifier: Modifier?, private val selected: Boolean,
    private val drawArrow: Boolean, private val secondaryText: Boolean, private val drawCircle: Boolean, private val outlined: Boolean,
    private val onClick: ValueProvider2, private val changed: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        Widgets.toggleRow(label, imageUrl, modifier, selected, drawArrow, secondaryText, drawCircle, outlined, onClick,
            composer as Composer, CollectionsKt.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

/** Restarts Widgets.choiceDialog with its arguments. */
class ChoiceDialogUpdater(
    private val title: String?, private val selectedValue: String?, private val entries: List<*>, private val bounds: String?,
    private val onPick: ValueConsumer, private val onDismiss: ValueProvider2, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        Widgets.choiceDialog(title, selectedValue, entries, bounds, onPick, onDismiss, composer as Composer,
            CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restarts Widgets.focusList with its arguments. */
class FocusListUpdater(
    private val labels: List<*>, private val spacing: Float, private val selectedIndex: Int, private val focus: FocusRequester,
    private val onFocused: rG, private val onOpen: rG, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        Widgets.focusList(labels, spacing, selectedIndex, focus, onFocused, onOpen, composer as Composer,
            CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}

/**
 * A continue-watching entry: the series, where its pointer stands (release: season and episode)
 * and that episode's progress, if any.
 */
data class WatchStatus(
    @JvmField val series: SeriesEntity,
    @JvmField val release: PlaybackPointer,
    @JvmField val progress: ProgressRecord?,
)

/** A continue-watching card's content: the cover, the series name, the episode line and how far it got. */
class WatchStatusContent(
    private val scale: Float,
    private val status: WatchStatus,
    private val progress: ProgressRecord?,
    private val subtitle: String,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(focused: Any?, composer: Any?, changed: Any?): Any? {
        ComposeUi.emit(composer as Composer) {
            androidx.compose.foundation.layout.Column(
                UiModifier.background(ComposeModifiers.color(if (focused == true) ColorSchemeKeys.focusedCardBackground else ColorSchemeKeys.surface))
            ) {
                coil.compose.AsyncImage(
                    model = status.series.cover,
                    contentDescription = status.series.name,
                    modifier = UiModifier.fillMaxWidth().aspectRatio(16f / 9f),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                )
                val record = progress
                if (record != null && !record.watched && record.duration > 0L) {
                    androidx.compose.foundation.layout.Box(
                        UiModifier.fillMaxWidth().height(3.dp).background(ComposeModifiers.color(ColorSchemeKeys.trackBackground))
                    ) {
                        androidx.compose.foundation.layout.Box(
                            UiModifier.fillMaxWidth((record.position.toFloat() / record.duration).coerceIn(0f, 1f)).height(3.dp)
                                .background(ComposeModifiers.color(ColorSchemeKeys.accent))
                        )
                    }
                }
                androidx.compose.foundation.layout.Column(UiModifier.padding(horizontal = (scale / 12).dp, vertical = 8.dp)) {
                    androidx.compose.material3.Text(status.series.name, color = ComposeModifiers.color(ColorSchemeKeys.onSurface),
                        style = Typography.itemTitle, maxLines = 1, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
                    androidx.compose.material3.Text(subtitle, color = ComposeModifiers.color(ColorSchemeKeys.onSurfaceVariant),
                        style = Typography.caption, maxLines = 1, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
                }
            }
        }
        return Unit
    }
}

/** Restarts Widgets.watchStatusItem with its arguments. */
class WatchStatusUpdater(
    private val status: WatchStatus, private val scale: Float, private val modifier: Modifier?, private val onClick: ValueProvider2,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        Widgets.watchStatusItem(status, scale, modifier, onClick, composer as Composer, CollectionsKt.updateChangedFlags(changed or 1))
        return Unit
    }
}
