/*
 * Builds the paging source for one category key. Series rows match on their catNorm value, and vod
 * rows are scoped through a filter looked up by that key. Both take their sort from the list
 * options.
 */
package unnamed

import android.app.Application
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.welremex.IptvApp

class CategoryQueryFactory(
    private val application: Application,
    private val kind: Int,
) : (String, ListOptions) -> RawQueryPagingSource {
    override fun invoke(category: String, suffix: ListOptions): RawQueryPagingSource {
        return when (kind) {
            0 -> {
                val dao = (application as IptvApp).database().seriesDao()
                // The same category value fills both placeholders, so a row only loses to a
                // better-ranked sibling in its group that shares the category. Unlike the catalog
                // query, this one never checks the hidden list.
                val sql = "SELECT * FROM series v WHERE v.catNorm = ?\n            AND NOT EXISTS (SELECT 1 FROM series w WHERE w.groupKey = v.groupKey AND w.uid != v.uid AND w.catNorm = ? AND ((COALESCE(w.cover, '') != '') > (COALESCE(v.cover, '') != '')\n    OR ((COALESCE(w.cover, '') != '') = (COALESCE(v.cover, '') != '')\n        AND (length(w.name) < length(v.name) OR (length(w.name) = length(v.name) AND w.uid < v.uid))))) ORDER BY " +
                    (if (suffix.sort == SortMode.RATED) SeriesSort.RATED else SeriesSort.AZ).orderBy
                val query = SimpleSQLiteQuery(sql, arrayOf<Any?>(category, category))
                RawQueryPagingSource(dao, query, dao.db as RoomDatabase, arrayOf("series", "user_lists"), 0)
            }
            else -> {
                val app = application as IptvApp
                val dao = app.database().vodDao()
                // For vod, the scope comes from VodFilters.forKey.
                val query = buildVodQuery(VodFilters.forKey(app, category), suffix.sort, suffix.filter)
                RawQueryPagingSource(dao, query, dao.db as RoomDatabase, arrayOf("vod", "user_lists"), 1)
            }
        }
    }
}
