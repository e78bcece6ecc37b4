package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.welremex.IptvApp
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The id of the favourites pseudo-category. */
const val FAVOURITES_CATEGORY = "\u0002favourites"

/**
 * A browse screen's view model (BaseIptvViewModel) with its letter jump and year counts as
 * suspending calls; the base counts nothing.
 */
abstract class CatalogSource(
    app: Application,
    source: PlaylistSource2,
    kind: ContentKind,
    allItems: (ListOptions) -> RawQueryPagingSource,
    categoryItems: (String, ListOptions) -> RawQueryPagingSource,
    favouriteItems: (Collection<String>) -> RawQueryPagingSource,
) : BaseIptvViewModel(app, source, kind, allItems, categoryItems, favouriteItems) {

    /** How many items of the list come before name: where a letter jump lands. */
    open suspend fun countVodBeforeName(name: String): Any? = fetchPage(name)

    /** The list's items per year. */
    open suspend fun yearCounts(): Any? = getDefaultValue()
}

/** The letter jump's target: the position of the first item from letter on. */
suspend fun BaseIptvViewModel.positionOf(letter: Char): Int =
    ((this as? CatalogSource)?.countVodBeforeName(if (letter == '#') "" else letter.toString()) as? Number)?.toInt() ?: 0

/** The films per year, for the year picker. */
@Suppress("UNCHECKED_CAST")
suspend fun BaseIptvViewModel.loadJumpIndex(): Map<Int, Int>? = (this as? CatalogSource)?.yearCounts() as Map<Int, Int>?

/** A movie category's filter: "Other" takes the rows without an icon too. */
object VodFilters {
    @JvmStatic
    fun forKey(app: IptvApp, key: String): VodSort =
        if (key == CategoryPreferences.OTHER_CATEGORY) OtherCategory(key) else VodCategoryFilter(key)
}

/** The favourites list of a kind (0 series, else movies): the rows whose key (group key, else uid) is a favourite. */
class FavouritesQueryFactory(private val application: Application, private val kind: Int) :
        (Collection<String>) -> RawQueryPagingSource {
    override fun invoke(keys: Collection<String>): RawQueryPagingSource {
        val app = application as IptvApp
        val table = if (kind == 0) "series" else "vod"
        val marks = keys.joinToString(",") { "?" }
        val sql = "SELECT * FROM $table v WHERE COALESCE(v.groupKey, v.uid) IN ($marks)" +
            " AND NOT EXISTS (SELECT 1 FROM $table w WHERE COALESCE(w.groupKey, w.uid) = COALESCE(v.groupKey, v.uid) AND w.uid < v.uid)" +
            " ORDER BY v.name"
        val query = SimpleSQLiteQuery(sql, keys.toTypedArray<Any?>())
        val dao: Any = if (kind == 0) app.database().seriesDao() else app.database().vodDao()
        val db = if (kind == 0) app.database().seriesDao().db else app.database().vodDao().db
        return RawQueryPagingSource(dao, query, db as RoomDatabase, arrayOf(table, "user_lists"), kind)
    }
}

/** The paged list a browse view model shows: all items, a category's, or the favourites, in its sort. */
object BrowsePaging {
    @JvmStatic
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun pagedItems(model: BaseIptvViewModel): Flow<PagingData<Any>> {
        val allItems = model.mapper as (ListOptions) -> RawQueryPagingSource
        val categoryItems = model.settingsPrefs as (String, ListOptions) -> RawQueryPagingSource
        val favouriteItems = model.filterMapper as (Collection<String>) -> RawQueryPagingSource
        return combine(model.queryFlow, model.selectionFlow, model.channelsFlow) { category, options, favourites ->
            Triple(category as String?, options as ListOptions, if (category == FAVOURITES_CATEGORY) favourites as Set<String> else null)
        }.distinctUntilChanged().flatMapLatest { (category, options, favourites) ->
            Pager(BaseIptvViewModel.retryPolicy) {
                when {
                    category == null -> allItems(options)
                    favourites != null -> favouriteItems(favourites)
                    else -> categoryItems(category, options)
                } as PagingSource<Int, Any>
            }.flow
        }.cachedIn(model.viewModelScope)
    }

    /** The categories of a browse view model as its panel lists them. */
    @JvmStatic
    fun categoryItems(model: BaseIptvViewModel, categories: StateFlow<*>): StateFlow<List<SeriesItem>> =
        categories.map { rows ->
            (rows as List<CategoryEntity>).map { SeriesItem(it.sortOrder, it.name, it.normName) }
        }.stateIn(model.viewModelScope, SharingStarted.WhileSubscribed(5_000L), emptyList())
}

/**
 * The series screen's view model: the series catalog, with the categories split into networks
 * (the known network names) and genres for its filter menus.
 */
class SeriesViewModelType(app: Application) : CatalogSource(
    app, PlaylistSource2.SERIES, ContentKind.SERIES, CatalogQueryFactory(app, 0), CategoryQueryFactory(app, 0),
    FavouritesQueryFactory(app, 0)
) {
    /**
     * The catalog's continue-watching entries (WatchStatus), shown before its rows: the series the
     * watch store has an episode pointer for (keyed as CoverHolder keys them), the latest first,
     * with that episode's progress.
     */
    val catalogCategories: StateFlow<List<Any?>> = (app as IptvApp).getLazyHolderValue().progressRepository.map { value ->
        val store = value as StoreState
        withContext(Dispatchers.IO) {
            val dao = app.database().seriesDao()
            @Suppress("UNCHECKED_CAST")
            (store.pointers as Map<String, PlaybackPointer>).entries
                .filter { it.value.season > 0 || it.value.episode > 0 }
                .sortedByDescending { it.value.timestamp }
                .mapNotNull { (key, pointer) ->
                    val series = dao.getSeries(key) ?: dao.getByGroupKey(key).firstOrNull() ?: return@mapNotNull null
                    WatchStatus(series, pointer, store.progress[pointer.urlKey] as ProgressRecord?)
                }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), emptyList())

    val filterOptions: StateFlow<SeriesMenus> = categories.map { rows ->
        @Suppress("UNCHECKED_CAST")
        val items = rows as List<SeriesItem>
        val (networks, genres) = items.partition { SeriesMenus.NETWORK_PATTERN.containsMatchIn(formatCategoryName(it.name)) }
        SeriesMenus(genres.map { FilterOption(it.id, formatCategoryName(it.name)) },
            networks.map { FilterOption(it.id, formatCategoryName(it.name)) })
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), SeriesMenus(emptyList(), emptyList()))
}
