/*
 * Supplies VOD statistics from the Room database by building raw SQL from the current query key
 * and list filter. Both methods resolve the filter the same way. They gather bind arguments in an
 * ArrayList while buildVodFilterSql writes the WHERE clause, then run the query through
 * CoroutinesRoom.execute with a VodQueryCall tagged 0 or 1.
 */
package unnamed

import android.app.Application
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.sqlite.db.SimpleSQLiteQuery
import com.welremex.IptvApp
import java.util.ArrayList
import java.util.LinkedHashMap

class VodStatsSource : CatalogSource {
    val app: IptvApp

    constructor(app: Application) : super(
        app, PlaylistSource2.VOD, ContentKind.VOD, CatalogQueryFactory(app, 1), CategoryQueryFactory(app, 1), FavouritesQueryFactory(app, 1)) {
        this.app = app as IptvApp
    }

    override suspend fun countVodBeforeName(name: String): Any? {
        val iptv: IptvApp = this.app
        val k: VodDao = iptv.getDatabase().vodDao()
        val value: Any? = queryFlow.value
        val str: String? = value as String?
        val k1: VodSort = if (str == null) {
            VodAllFilter
        } else {
            VodFilters.forKey(iptv, str)
        }
        val settings: ListOptions = this.selectionFlow.value as ListOptions
        val strArr: SortMode = settings.order
        val arrayList: ArrayList<Any> = ArrayList()
        val s: String = buildVodFilterSql(k1, settings.filter, arrayList)
        // The name is added after the filter's arguments because its placeholder comes last in the
        // SQL; for example, arguments [a] become [a, name]. The result counts matching titles
        // whose name sorts strictly before it.
        arrayList.add(name)
        val s2: String = "SELECT COUNT(*) FROM vod v WHERE " + s + " AND v.name < ?"
        val xe: SimpleSQLiteQuery = SimpleSQLiteQuery(s2, arrayList.toTypedArray())
        val signal: CancellationSignal = CancellationSignal()
        val k2: VodQueryCall = VodQueryCall(k, xe, 0)
        return CoroutinesRoom.execute(k.db, false, signal, k2)
    }

    override suspend fun yearCounts(): Any? {
        val iptv: IptvApp = this.app
        val k: VodDao = iptv.getDatabase().vodDao()
        val value: Any? = queryFlow.value
        val str: String? = value as String?
        val k1: VodSort = if (str == null) {
            VodAllFilter
        } else {
            VodFilters.forKey(iptv, str)
        }
        val arrayList: ArrayList<Any> = ArrayList()
        // Passes null instead of the selection's filter, so the year counts depend only on the
        // query key. Rows with no year are left out.
        val s: String = "SELECT v.year AS year, COUNT(*) AS films FROM vod v WHERE " + buildVodFilterSql(k1, null, arrayList) +
                " AND v.year IS NOT NULL GROUP BY v.year"
        val xe: SimpleSQLiteQuery = SimpleSQLiteQuery(s, arrayList.toTypedArray())
        val signal: CancellationSignal = CancellationSignal()
        val k2: VodQueryCall = VodQueryCall(k, xe, 1)
        val v: Any? = CoroutinesRoom.execute(k.db, false, signal, k2)
        val i0: Int = MapSizing.capacityFor(CollectionSizing.sizeOrDefault(v as Iterable<*>, 10))
        // Capacity is at least 16. GROUP BY returns one row per year, so no map entry is
        // overwritten.
        val i: Int = if (i0 < 16) 16 else i0
        val linkedHashMap: LinkedHashMap<Int, Int> = LinkedHashMap<Int, Int>(i)
        for (next: YearCount in (v as Iterable<YearCount>)) {
            linkedHashMap.put(next.year, next.count)
        }
        return linkedHashMap
    }
}
