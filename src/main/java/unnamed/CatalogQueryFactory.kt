/*
 * Builds a paging source over the whole catalog for the given kind, taking sorting and filtering
 * from the list options and passing along the tables each query reads.
 */
package unnamed

import android.app.Application
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.welremex.IptvApp

// kind 0: series rows, one per groupKey (an entry with a cover wins, then the shorter
// name, then the lower uid), leaving out categories on the 'hidden:series' list;
// any other kind: vod rows.
class CatalogQueryFactory(
    private val application: Application,
    private val kind: Int,
) : (ListOptions) -> RawQueryPagingSource {
    override fun invoke(category: ListOptions): RawQueryPagingSource {
        return when (kind) {
            0 -> {
                val dao = (application as IptvApp).database().seriesDao()
                // A row v is kept only if no visible sibling in its groupKey outranks it. Hidden
                // siblings don't compete, so a group's best visible row still shows. Example:
                // uncovered rows 'Alpha' (uid 3) and 'Alpha HD' (uid 2) keep uid 3, because name
                // length is compared before uid.
                val sql = "SELECT * FROM series v WHERE (v.catNorm IS NULL OR NOT EXISTS (SELECT 1 FROM user_lists h WHERE h.list = 'hidden:series' AND h.value = v.catNorm))\n            AND NOT EXISTS (SELECT 1 FROM series w WHERE w.groupKey = v.groupKey AND w.uid != v.uid\n                AND (w.catNorm IS NULL OR NOT EXISTS (SELECT 1 FROM user_lists h2 WHERE h2.list = 'hidden:series' AND h2.value = w.catNorm))\n                AND ((COALESCE(w.cover, '') != '') > (COALESCE(v.cover, '') != '')\n    OR ((COALESCE(w.cover, '') != '') = (COALESCE(v.cover, '') != '')\n        AND (length(w.name) < length(v.name) OR (length(w.name) = length(v.name) AND w.uid < v.uid))))) ORDER BY " +
                    (if (category.sort == SortMode.RATED) SeriesSort.RATED else SeriesSort.AZ).orderBy
                val query = SimpleSQLiteQuery(sql, arrayOf<Any?>())
                RawQueryPagingSource(dao, query, dao.db as RoomDatabase, arrayOf("series", "user_lists"), 0)
            }
            else -> {
                val dao = (application as IptvApp).database().vodDao()
                // Vod gets no category scope, only the sort and filter from the options.
                val query = buildVodQuery(VodAllFilter, category.sort, category.filter)
                RawQueryPagingSource(dao, query, dao.db as RoomDatabase, arrayOf("vod", "user_lists"), 1)
            }
        }
    }
}
