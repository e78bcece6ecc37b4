package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Pages of a raw query over the database (AbstractCursorMapper's paging), its rows read as series
 * (kind 0, through SeriesDao) or movies (kind 1, through VodDao).
 */
class RawQueryPagingSource(
    private val dao: Any,
    query: SupportSQLiteQuery,
    db: RoomDatabase,
    tables: Array<String>,
    private val kind: Int,
) : AbstractCursorMapper(query, db, *tables) {

    override fun readPage(page: RoomSQLiteQuery): List<Any> =
        if (kind == 0) (dao as SeriesDao).readRows(page) else VodQueryCallable(dao as VodDao, page, 5).call() as List<Any>

    override fun mapCursor(cursor: Cursor): List<Any> = throw IllegalStateException("the DAOs read these pages")
}
