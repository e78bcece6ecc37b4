package unnamed

import android.database.Cursor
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
 * Pages of a Room query (room-paging's LimitOffsetPagingSource, which has no 2.6.1 release): each
 * page runs the query inside LIMIT ? OFFSET ?, mapCursor turns its rows into items, and the source
 * is invalidated when one of the tables changes. Keys are item offsets.
 */
abstract class AbstractCursorMapper(
    private val sourceQuery: SupportSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Any>() {

    private val observer =
        object : InvalidationTracker.Observer(tables) {
            override fun onInvalidated(tables: Set<String>) = invalidate()
        }

    private val observing = AtomicBoolean(false)

    abstract fun mapCursor(cursor: Cursor): List<Any>

    /** The rows of one page, read on the database's thread; the page query is released. */
    protected open fun readPage(page: RoomSQLiteQuery): List<Any> {
        val cursor = db.query(page, null)
        try {
            return mapCursor(cursor)
        } finally {
            cursor.close()
            page.release()
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        if (observing.compareAndSet(false, true)) {
            CoroutinesRoom.execute(db, false, Callable { db.invalidationTracker.addObserver(observer) })
            registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
        }
        val key = params.key ?: 0
        val offset = if (params is LoadParams.Prepend) maxOf(0, key - params.loadSize) else key
        val limit = if (params is LoadParams.Prepend) key - offset else params.loadSize
        val args = sourceQuery.argCount
        val page = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", args + 2)
        sourceQuery.bindTo(page)
        page.bindLong(args + 1, limit.toLong())
        page.bindLong(args + 2, offset.toLong())
        val rows =
            CoroutinesRoom.execute(db, false, CancellationSignal(), Callable { readPage(page) })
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
