/*
 * Builds the shared browse screen for movies and series by reading the view model's flows
 * (categories, selected category, sort state, paged items, favourites, watch progress) and passing
 * them, along with focus requesters and small mutable holders, to the header, chips and grid.
 * Whether catalog filters are supplied decides the layout: without them a category side panel and
 * a header with sort and jump controls appear, and with them a row of filter chips and pop-up
 * menus replaces the panel. Overlays come last in the outer Box so they draw above the content.
 * MoviesScreen and SeriesScreen only obtain a view model and call BrowseContent.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.welremex.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Same value as the Float spacing below; change both together.
 */
val SmallSpacing = 14.dp

/**
 * Same value as largeSpacing below; change both together.
 */
val LargeSpacing = 32.dp

/** SmallSpacing and LargeSpacing in dp as plain numbers, for the Java screens. */
@JvmField
val spacing: Float = 14f

@JvmField
val largeSpacing: Float = 32f

/**
 * Holds all screen state in remember and rememberSaveable holders and shares each holder with
 * every child that reads or writes it. Focus moves between chips, header, panel and grid through
 * the FocusRequesters created here. When catalog is null the panel and category header are shown.
 * Otherwise the chip row and option menus are shown, and the sort order is reduced to the two
 * SeriesSort values.
 */
@Composable
fun BrowseContent(
    state: BaseIptvViewModel,
    title: String,
    subtitle: String,
    section: String,
    onNavigate: (String) -> Unit,
    onOpen: (String) -> Unit,
    onBack: (String) -> Unit,
    onSearch: (String) -> Unit,
    onSort: (SortMode) -> Unit,
    onFilter: (String) -> Unit,
    onToggle: (String) -> Unit,
    onClose: (String) -> Unit,
    catalog: CatalogFilters? = null
) {
    val favourites = state.favourites.collectAsState()
    val watchProgress = state.watchProgress.collectAsState()
    // Text of the bottom toast; null hides it.
    val noticeText = remember {
        mutableStateOf<String?>(null)
    }
    // Bumping this counter restarts the effect below, so each new message gets a fresh two-second
    // timer even when its text is unchanged.
    val noticeCount = remember { mutableIntStateOf(0) }
    // Keyed on the counter, not the text: a bump cancels the running delay and starts over. A
    // message shown at 0 s with another bump at 1.5 s stays until 3.5 s.
    LaunchedEffect(noticeCount.intValue) {
        if (noticeText.value != null) {
            delay(2_000)
            noticeText.value = null
        }
    }
    // The first frames see an empty list until the flow emits.
    val categories = state.categories.collectAsState(initial = emptyList())
    val selectedCategory = state.selectedCategory.collectAsState()
    val sortState = state.sortState.collectAsState()
    // "\u0002favourites" is the id of the favourites pseudo-category
    val showCategoryHeader = state.hasCategories && selectedCategory.value != "\u0002favourites"
    // Non-null opens the JumpPicker overlay. It is filled by the header's jump action and cleared
    // by either picker callback.
    val jumpIndex = remember { mutableStateOf<Map<Int, Int>?>(null) }
    val scope = rememberCoroutineScope()
    val headerFocus = remember { FocusRequester() }
    val sortFocus = remember { FocusRequester() }
    val jumpFocus = remember { FocusRequester() }
    // Passed to BrowseGrid; the back handler below engages only while it is true.
    val sheetVisible = remember {
        mutableStateOf(false)
    }
    // Name of the open catalog menu, "genre", "network" or "sort", or null when none is open. The
    // names double as keys into menuFocus so closing a menu can refocus its chip.
    val selectedFilter = remember {
        mutableStateOf<String?>(null)
    }
    // Keys must match the selectedFilter values, because getValue throws for a missing key.
    val menuFocus = remember {
        mapOf(
            "genre" to FocusRequester(),
            "network" to FocusRequester(),
            "sort" to FocusRequester()
        )
    }
    val allChipFocus = remember { FocusRequester() }
    val gridFocus = remember { FocusRequester() }
    // Saveable, so the focused position and the All Series count survive recreation.
    val focusedIndex = rememberSaveable { mutableIntStateOf(0) }
    val totalCount = rememberSaveable { mutableIntStateOf(0) }
    // Lets long-lived lambdas inside BrowseGrid read the latest catalog without being recreated.
    val currentCatalog = rememberUpdatedState(catalog)
    // The catalog's own categories replace the paged list only while no category is selected
    val catalogItems = catalog?.categories?.takeIf { selectedCategory.value == null } ?: emptyList()

    // Back is intercepted only when a header or chip row exists, the sheet flag is set and no jump
    // picker or filter menu is open; otherwise back falls through to the default handling.
    val backEnabled = (showCategoryHeader || catalog != null) && sheetVisible.value &&
        jumpIndex.value == null && selectedFilter.value == null
    // Sends focus up to the top control of the current layout: the All Series chip with a catalog,
    // the jump button in A–Z order, or the sort control otherwise.
    BackHandler(backEnabled) {
        scope.launch {
            when {
                catalog != null -> allChipFocus.requestFocus()
                sortState.value.order == SortMode.AZ -> jumpFocus.requestFocus()
                else -> sortFocus.requestFocus()
            }
        }
    }
    val scrollTarget = remember { mutableIntStateOf(0) }
    // JumpButton sets the target first and then bumps this counter, so anything keyed on the
    // counter sees the new target. The bump also allows the same position to be requested twice in
    // a row.
    val scrollRequest = remember { mutableIntStateOf(0) }
    val items = state.pagedItems.collectAsLazyPagingItems()
    if (refreshOnLaunch) {
        // Runs once for each LazyPagingItems instance.
        LaunchedEffect(items) {
            items.refresh()
        }
    }
    val listFocus = remember { FocusRequester() }
    val itemFocus = remember { FocusRequester() }
    val panelFocus = remember { FocusRequester() }
    val gridState = rememberLazyGridState()
    val savedIndex = rememberSaveable { mutableIntStateOf(0) }
    val lastListKey = rememberSaveable { mutableStateOf<String?>(null) }
    // Resets the scroll only when the category or sort order really changed. Because lastListKey
    // is saveable, recreation with the same key keeps the position. Example: "null|AZ" to "12|AZ"
    // resets to 0, while rotating on "12|AZ" does not. Only order is in the key, so an anchor
    // change alone never resets.
    LaunchedEffect(selectedCategory.value, sortState.value) {
        val key = "${selectedCategory.value}|${sortState.value.order}"
        if (lastListKey.value != key) {
            lastListKey.value = key
            savedIndex.intValue = 0
            gridState.scrollToItem(0)
        }
    }
    // Plain arrays inside remember are mutated in place without triggering recomposition.
    val rowStarts = remember { longArrayOf(1L, 0L) }
    val lastKeyTime = remember { longArrayOf(0L) }
    val keyRepeating = remember { mutableStateOf(false) }
    // Initial focus goes to the All Series chip in catalog mode, else to the category list.
    RequestFocusOnLaunch(if (catalog != null) allChipFocus else listFocus)
    RequestFocusOnLaunch(panelFocus)
    val panel = rememberCategoryPanel(state)

    Box(
        Modifier
            .fillMaxSize()
            .onPreviewKeyEvent { event ->
                keyRepeating.value = event.nativeKeyEvent.repeatCount > 0
                // Returning false never consumes the key, so children still handle it.
                false
            }
    ) {
        Image(
            painter = painterResource(R.drawable.settings_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().background(BackgroundScrim),
            contentScale = ContentScale.Crop
        )
        Column(Modifier.fillMaxSize()) {
            TopNavigation(
                title,
                onNavigate,
                TopBarModifier.padding(bottom = if (catalog != null) 10.dp else 20.dp)
            )
            Row(Modifier.fillMaxSize()) {
                if (catalog == null) {
                    panel.list(categories.value, selectedCategory.value, state::selectCategory, listFocus, panelFocus)
                }
                Column(Modifier.fillMaxSize()) {
                    if (catalog != null) {
                        val selected = selectedCategory.value
                        // No selection gives "All Series", favourites gives "Favourites", and any
                        // other id gives its formatted category name, or "Series" when the id is
                        // not among the loaded categories.
                        val heading = if (selected == null) {
                            "All Series"
                        } else if (selected != "\u0002favourites") {
                            categories.value.firstOrNull { it.id == selectedCategory.value }?.name
                                ?.let { formatCategoryName(it) } ?: "Series"
                        } else {
                            "Favourites"
                        }
                        // The suffix is added only for rated order outside favourites.
                        val headingText = heading + if (sortState.value.order == SortMode.RATED &&
                            selectedCategory.value != "\u0002favourites"
                        ) "  \u00b7  top rated first" else ""
                        // Null while a refresh is pending or failed with no items yet, so "0
                        // Results" is not shown during the first load. 1234 items gives "1,234
                        // Results".
                        val resultsText = if (items.loadState.refresh !is LoadState.NotLoading && items.itemCount <= 0) {
                            null
                        } else {
                            "%,d Results".format(items.itemCount)
                        }
                        BrowseTitle(
                            subtitle,
                            "Discover and binge your favourite series.",
                            if (catalogItems.isEmpty()) resultsText to headingText else null
                        )
                        // Any order other than RATED appears as A–Z in catalog mode.
                        val seriesSort = if (sortState.value.order == SortMode.RATED) SeriesSort.RATED else SeriesSort.AZ
                        // The single selected id is looked up in both lists; a match highlights
                        // that chip and shows its name instead of the placeholder.
                        val genre = catalog.filters.genres.firstOrNull { it.id == selectedCategory.value }
                        val network = catalog.filters.networks.firstOrNull { it.id == selectedCategory.value }
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .focusGroup()
                                .padding(start = ScreenPadding, top = 10.dp, end = ScreenPadding, bottom = 6.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The count appears only after it has been set above zero.
                            val allLabel = if (totalCount.intValue > 0) {
                                "All Series (%,d)".format(totalCount.intValue)
                            } else {
                                "All Series"
                            }
                            FilterChip(
                                allLabel, "grid", Modifier.focusRequester(allChipFocus),
                                selectedCategory.value == null, false, false, false, false
                            ) { state.selectCategory(null) }
                            if (catalog.filters.genres.isNotEmpty()) {
                                FilterChip(
                                    genre?.name ?: "Genre", "funnel",
                                    Modifier.focusRequester(menuFocus.getValue("genre")).width(190.dp),
                                    genre != null, true, false, false, false
                                ) { selectedFilter.value = "genre" }
                            }
                            if (catalog.filters.networks.isNotEmpty()) {
                                FilterChip(
                                    network?.name ?: "Network", "signal",
                                    Modifier.focusRequester(menuFocus.getValue("network")).width(190.dp),
                                    network != null, true, false, false, false
                                ) { selectedFilter.value = "network" }
                            }
                            FilterChip(
                                if (seriesSort == SeriesSort.AZ) "Sort" else seriesSort.label, "sort",
                                Modifier.focusRequester(menuFocus.getValue("sort")),
                                seriesSort != SeriesSort.AZ, true, false, false, false
                            ) { selectedFilter.value = "sort" }
                            // Toggles between favourites and no selection.
                            FilterChip(
                                "Favourites", null, Modifier,
                                selectedCategory.value == "\u0002favourites", false, false, true, false
                            ) {
                                state.selectCategory(
                                    if (selectedCategory.value == "\u0002favourites") null else "\u0002favourites"
                                )
                            }
                            // Takes the remaining row width and opens the search route.
                            FilterChip(
                                "Search series\u2026", "search", Modifier.weight(1f),
                                false, false, true, false, true
                            ) { onNavigate("search") }
                        }
                    } else if (showCategoryHeader) {
                        CategoryHeader(
                            subtitle, sortState.value, state::setSortOrder, headerFocus, sortFocus
                        ) {
                            // The index loads in a coroutine; the picker opens once it arrives.
                            scope.launch { jumpIndex.value = state.loadJumpIndex() }
                        }
                        if (sortState.value.order == SortMode.AZ) {
                            JumpButton(jumpFocus) { anchor ->
                                scope.launch {
                                    // The position is resolved before the counter is bumped; see
                                    // scrollRequest.
                                    scrollTarget.intValue = state.positionOf(anchor)
                                    scrollRequest.intValue++
                                }
                            }
                        } else {
                            // An anchor turns the line into e.g. "1,200 films from <anchor>  ·
                            // <order>", with the anchor text's first letter lowered.
                            val fromText = sortState.value.anchor?.let { anchor ->
                                " from " + describeAnchor(anchor).replaceFirstChar { it.lowercase() }
                            } ?: ""
                            StatusLine(
                                "%,d films".format(items.itemCount) + fromText + "  \u00b7  " +
                                    sortState.value.order.label +
                                    "  \u00b7  hold OK on a poster to add it to Favourites"
                            )
                        }
                    } else {
                        // Used when the source has no categories or favourites is selected; the
                        // hint wording follows which of the two applies.
                        BrowseHeader(
                            subtitle,
                            if (selectedCategory.value == "\u0002favourites") {
                                "Hold OK on a poster to take it out of Favourites"
                            } else {
                                "Hold OK on a poster to add it to Favourites"
                            }
                        )
                    }
                    BoxWithConstraints(Modifier.fillMaxSize()) {
                        // Every holder above is passed by reference, so the grid reads and writes
                        // the same state as the header, chips and overlays.
                        BrowseGrid(
                            catalog, items, catalogItems, totalCount, gridState, currentCatalog, savedIndex,
                            focusedIndex, selectedCategory, lastKeyTime, gridFocus, itemFocus, keyRepeating,
                            scrollRequest, scrollTarget, section, rowStarts, panelFocus, sortState, onToggle,
                            watchProgress, onClose, favourites, onBack, onSearch, onSort, onFilter, state,
                            onOpen, sheetVisible, listFocus, noticeText, noticeCount
                        )
                    }
                }
            }
        }
        // Drawn after the main Column, so the panel's overlay sits above the grid.
        panel.overlay()
        if (catalog != null) {
            val menu = selectedFilter.value
            if (menu != null) {
                // Closes the menu and returns focus to the chip that opened it.
                val closeMenu: () -> Unit = {
                    selectedFilter.value = null
                    scope.launch { menuFocus.getValue(menu).requestFocus() }
                }
                if (menu == "sort") {
                    val seriesSort = if (sortState.value.order == SortMode.RATED) SeriesSort.RATED else SeriesSort.AZ
                    SortMenu(seriesSort, { option ->
                        state.setSortOrder(if (option == SeriesSort.RATED) SortMode.RATED else SortMode.AZ)
                        closeMenu()
                    }, closeMenu)
                } else if (menu == "genre") {
                    OptionMenu("Genre", "All genres", catalog.filters.genres, selectedCategory.value, { id ->
                        state.selectCategory(id)
                        closeMenu()
                    }, closeMenu)
                } else {
                    OptionMenu("Network", "All networks", catalog.filters.networks, selectedCategory.value, { id ->
                        state.selectCategory(id)
                        closeMenu()
                    }, closeMenu)
                }
            }
        }
        val index = jumpIndex.value
        if (index != null) {
            // Both callbacks close the picker and refocus the header; only a pick also calls
            // jumpTo.
            JumpPicker(index, sortState.value.anchor, { anchor ->
                jumpIndex.value = null
                state.jumpTo(anchor)
                scope.launch { headerFocus.requestFocus() }
            }, {
                jumpIndex.value = null
                scope.launch { headerFocus.requestFocus() }
            })
        }
        val message = noticeText.value
        if (message != null) {
            Row(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 28.dp)
                    .clip(CircleShape)
                    .background(ToastBrush)
                    .padding(horizontal = 22.dp, vertical = 11.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is drawn filled only when the message starts with "Added".
                FavouriteIcon(16.dp, ToastTextColor, Modifier, message.startsWith("Added"))
                Spacer(Modifier.size(10.dp))
                Text(message, color = ToastTextColor, style = ToastTextStyle)
            }
        }
    }
}

/**
 * Passes title "vod", subtitle "Movies" and section "movie", no-op callbacks for onBack through
 * onClose, and no catalog, so the category panel layout is used.
 */
@Composable
fun MoviesScreen(
    onOpen: (String) -> Unit,
    onNavigate: (String) -> Unit,
    viewModelType: VodStatsSource = viewModel()
) {
    BrowseContent(
        viewModelType, "vod", "Movies", "movie", onNavigate, onOpen,
        {}, {}, {}, {}, {}, {}
    )
}

/**
 * Wraps both collected flows in a new CatalogFilters on each recomposition, so the chip layout
 * always applies and picks up each emission. The catalog's open action is forwarded to onOpen.
 */
@Composable
fun SeriesScreen(
    onOpen: (String) -> Unit,
    onNavigate: (String) -> Unit,
    viewModelType: SeriesViewModelType = viewModel()
) {
    val catalogCategories = viewModelType.catalogCategories.collectAsState()
    val filterOptions = viewModelType.filterOptions.collectAsState()
    BrowseContent(
        viewModelType, "series", "Series", "series", onNavigate, onOpen,
        {}, {}, {}, {}, {}, {},
        CatalogFilters(catalogCategories.value, filterOptions.value, { onOpen(it) })
    )
}
