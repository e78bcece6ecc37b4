/*
 * The base view model for one content kind's browse screen. The constructor casts the Application
 * to IptvApp and takes the category preferences and the watch list from it. It then derives
 * read-only flows keyed on playlistSource or on repository, and creates two mutable states: the
 * selected category, which starts at null, and the list options, which start as AZ sort with no
 * filter. BrowsePaging builds the paged and category flows from the finished object, so those two
 * calls stay last. Every mutator writes through dao for this playlistSource, and each
 * PlaylistActions override forwards to one of those members.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.welremex.IptvApp;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public abstract class BaseIptvViewModel extends AndroidViewModel implements PlaylistActions {
    public final PlaylistSource2 playlistSource;
    public final ContentKind repository;
    public final Function1 mapper;
    public final kotlin.jvm.functions.Function2 settingsPrefs;
    public final Function1 filterMapper;
    public final CategoryPreferences dao;
    public final ProviderStore database;
    /**
     * The watch list's keys for this repository kind; both getChannelsFlow and getFavourites
     * return it.
     */
    public final StateFlow channelsFlow;
    public final FlowBuffer channelsReadonly;
    public final StateFlow favoritesFlow;
    public final kotlinx.coroutines.flow.Flow queries;
    public final StateFlow groupsFlow;
    public final StateFlow countFlow;
    /**
     * Holds the selected category id; null selects all categories. queryFlow is its read-only
     * view.
     */
    public final MutableState2 queryState;
    public final FlowBuffer queryFlow;
    /**
     * Holds the current ListOptions, a sort mode plus an optional year range; selectionFlow is its
     * read-only view.
     */
    public final MutableState2 selectionState;
    public final FlowBuffer selectionFlow;
    public final kotlinx.coroutines.flow.Flow uiState;
    public final StateFlow categoryItems;
    /** The browse lists' paging: pages of 60, 180 at first, with placeholders. */
    public static final androidx.paging.PagingConfig retryPolicy;

    static {
        // Going by androidx PagingConfig's argument order, the second 60 is the prefetch distance:
        // the next page loads once the list comes within 60 items of the loaded end.
        retryPolicy = new androidx.paging.PagingConfig(60, 60, true, 180);
    }

    public BaseIptvViewModel(Application app, PlaylistSource2 playlistSource, ContentKind repository, Function1 mapper, kotlin.jvm.functions.Function2 settingsPrefs, Function1 filterMapper) {
        super(app);
        Preconditions.checkNotNullParameter(app, "app");
        this.playlistSource = playlistSource;
        this.repository = repository;
        this.mapper = mapper;
        this.settingsPrefs = settingsPrefs;
        this.filterMapper = filterMapper;
        // The cast throws ClassCastException if the view model is built with any Application other
        // than IptvApp.
        IptvApp iptvApp = (IptvApp)app;
        this.dao = iptvApp.getCategoryPrefs();
        this.database = iptvApp.getWatchList();
        this.channelsFlow = (StateFlow) this.database.keysFlow(this.repository);
        this.channelsReadonly = iptvApp.getLazyHolderValue().progressRepository;
        this.favoritesFlow = this.dao.getCategoriesFlow(this.playlistSource);
        this.queries = this.dao.getCombinedState(this.playlistSource);
        this.groupsFlow = this.dao.getHiddenFlow(this.playlistSource);
        this.countFlow = this.dao.getPinnedFlow(this.playlistSource);
        this.queryState = new MutableState2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null));
        this.queryFlow = new FlowBuffer(this.queryState);
        this.selectionState = new MutableState2(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ListOptions(SortMode.AZ, null)));
        this.selectionFlow = new FlowBuffer(this.selectionState);
        // These calls receive the whole object, so they run after every other field is assigned;
        // moving them up would hand BrowsePaging a partly built view model.
        this.uiState = BrowsePaging.pagedItems(this);
        this.categoryItems = BrowsePaging.categoryItems(this, this.favoritesFlow);
    }

    public final void clearAll() {
        this.dao.clearHidden(this.playlistSource);
    }

    /**
     * Returns 0 whatever the query is; subclasses can override it.
     */
    public Object fetchPage(String query, Continuation $completion) {
        return new Integer(0);
    }

    public Object getDefaultValue(Continuation $completion) {
        return kotlin.collections.MapsKt.emptyMap();
    }

    public final StateFlow getChannelsFlow() {
        return this.channelsFlow;
    }

    public final StateFlow getCountFlow() {
        return this.countFlow;
    }

    public final StateFlow getFavoritesFlow() {
        return this.favoritesFlow;
    }

    public final StateFlow getGroupsFlow() {
        return this.groupsFlow;
    }

    public final kotlinx.coroutines.flow.Flow getUiState() {
        return this.uiState;
    }

    public boolean isSpecialMode() {
        // True only for subclasses that also implement VodStatsSource; getHasCategories answers
        // with this same test.
        return this instanceof VodStatsSource;
    }

    public final void removeChannels(Collection normNames) {
        Preconditions.checkNotNullParameter(normNames, "normNames");
        // Passing true marks the names hidden. If the selected category is among them, the
        // selection falls back to null (all). For example, with "news" selected, removing ["news",
        // "sport"] resets the selection, while removing ["sport"] alone leaves it.
        this.dao.updateHidden(this.playlistSource, normNames, true);
        if(Collections2.contains(((Iterable)normNames), this.queryState.getValue())) {
            this.queryState.setValue(null);
        }
    }

    public final void setNormalizedName(String normName) {
        Preconditions.checkNotNullParameter(normName, "normName");
        // This is a toggle, so calling it twice with the same name restores the first pin state.
        this.dao.togglePinned(this.playlistSource, normName);
    }

    public final void updateChannels(List channels) {
        // Passing false unhides the listed names. Unlike removeChannels, it does no null check and
        // leaves the selection as it is.
        this.dao.updateHidden(this.playlistSource, channels, false);
    }

    // The browse screens' names for the state above.

    /** The kind's favourite keys. */
    public final StateFlow getFavourites() {
        return this.channelsFlow;
    }

    /** The watch progress store's state. */
    public final StateFlow getWatchProgress() {
        return this.channelsReadonly;
    }

    /** The categories as the panel lists them (SeriesItem). */
    public final StateFlow<List<SeriesItem>> getCategories() {
        return (StateFlow) this.categoryItems;
    }

    /** The selected category's id; null for all, FAVOURITES_CATEGORY for the favourites. */
    public final StateFlow<String> getSelectedCategory() {
        return (StateFlow) this.queryFlow;
    }

    /** The sort and the year range (ListOptions). */
    public final StateFlow<ListOptions> getSortState() {
        return (StateFlow) this.selectionFlow;
    }

    /** Whether the screen has the sort bar and the letter jump (the movies screen). */
    public final boolean getHasCategories() {
        return isSpecialMode();
    }

    public final kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Object>> getPagedItems() {
        return this.uiState;
    }

    public final void selectCategory(String id) {
        this.queryState.setValue(id);
    }

    public final void setSortOrder(SortMode sort) {
        // Keeps the current year filter and swaps only the sort. jumpTo below is the mirror case,
        // keeping the sort. Both read the state and then write it, so two calls racing from
        // different threads can lose one change.
        ListOptions current = (ListOptions) this.selectionState.getValue();
        this.selectionState.setValue(new ListOptions(sort, current.filter));
    }

    /** Keeps the films of a year range; null for all years. */
    public final void jumpTo(PortRange years) {
        ListOptions current = (ListOptions) this.selectionState.getValue();
        this.selectionState.setValue(new ListOptions(current.sort, years));
    }

    // PlaylistActions, on the members above.

    @Override
    public final void addProvider(String normName) {
        // PlaylistActions maps onto the preference flows: adding a provider toggles a pin, enabled
        // providers are the hidden set, and providers are the pinned set.
        setNormalizedName(normName);
    }

    @Override
    public final StateFlow<java.util.Set<String>> getEnabledProviders() {
        return getGroupsFlow();
    }

    @Override
    public final kotlinx.coroutines.flow.Flow<?> getProvidersFlow() {
        // Calls getCombinedState on dao again instead of returning the queries field built in the
        // constructor.
        return this.dao.getCombinedState(this.playlistSource);
    }

    @Override
    public final StateFlow<java.util.Set<String>> getProviders() {
        return getCountFlow();
    }

    @Override
    public final void clearChannels() {
        clearAll();
    }

    @Override
    public final void removeFavorites(Collection<String> normNames) {
        removeChannels(normNames);
    }

    @Override
    public final void updateList(List<String> list) {
        updateChannels(list);
    }
}
