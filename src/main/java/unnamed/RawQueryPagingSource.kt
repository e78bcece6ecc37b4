package unnamed

import android.os.CancellationSignal
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.CoroutinesRoom
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Pages of a raw query over the database (room-paging's paging source, which has no 2.6.1 release):
 * each page runs the query inside LIMIT ? OFFSET ?, its rows read as series (kind 0, through
 * SeriesDao) or movies (kind 1, through VodDao), and the source is invalidated when one of the
 * tables changes. Keys are item offsets.
 */
class RawQueryPagingSource(
    private val dao: Any,
    private val query: SupportSQLiteQuery,
    private val db: RoomDatabase,
    tables: Array<String>,
    private val kind: Int,
) : PagingSource<Int, Any>() {

    private val observer =
        object : InvalidationTracker.Observer(tables) {
            override fun onInvalidated(tables: Set<String>) = invalidate()
        }

    private val observing = AtomicBoolean(false)

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // The observer is added on the first load, off the main thread, since adding it may open
        // the database.
        if (observing.compareAndSet(false, true)) {
            CoroutinesRoom.execute(db, false, Callable { db.invalidationTracker.addObserver(observer) })
            registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
        }
        val key = params.key ?: 0
        // A page before key ends where the loaded items begin.
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        val args = query.argCount
        val page = RoomSQLiteQuery.acquire("SELECT * FROM ( ${query.sql} ) LIMIT ? OFFSET ?", args + 2)
        query.bindTo(page)
        page.bindLong(args + 1, limit.toLong())
        page.bindLong(args + 2, offset.toLong())
        val rows: List<Any> =
            CoroutinesRoom.execute(db, false, CancellationSignal(), Callable {
                if (kind == 0) (dao as SeriesDao).readRows(page) else VodQueryCallable(dao as VodDao, page, 5).call() as List<Any>
            })
        if (invalid) return LoadResult.Invalid()
        return LoadResult.Page(
            data = rows,
            prevKey = if (offset <= 0) null else offset,
            nextKey = if (params !is LoadParams.Prepend && rows.size < limit) null else offset + rows.size,
        )
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
