/*
 * Builds the counts shown on each provider's settings card. load makes one grouped query for all
 * providers' channels, movies and series, then one guide count per provider, and joins the results
 * by provider id.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.welremex.IptvApp
import com.welremex.data.provider.SavedProvider

/** One provider's counts on its settings card: channels, movies, series and guide programs still to come. */
class ProviderStats(
    @JvmField val channels: Int,
    @JvmField val movies: Int,
    @JvmField val series: Int,
    @JvmField val programs: Int,
) {
    companion object {
        /** Each provider's counts by id; a failed count reads 0 (-1 programs: the card shows "None"). */
        @Suppress("UNCHECKED_CAST")
        suspend fun load(app: IptvApp, providers: List<SavedProvider>): Map<Long, ProviderStats> {
            // Read once, so every provider's programme count uses the same moment.
            val now = System.currentTimeMillis()
            val counts: Map<Long, ProviderCounts> = runCatching {
                val dao = app.database().statsDao()
                // Each row of the three tables becomes a (provider, kind) pair. SUM(k = 0) counts
                // kind 0 because the comparison gives 1 or 0. For example, provider 3 with 2
                // channels and 1 movie gives the row 3, 2, 1, 0.
                val query = RoomSQLiteQuery.acquire(
                    "SELECT p AS providerId, SUM(k = 0) AS channels, SUM(k = 1) AS movies, SUM(k = 2) AS series FROM (\n                SELECT providerId AS p, 0 AS k FROM channels UNION ALL\n                SELECT providerId AS p, 1 AS k FROM vod UNION ALL\n                SELECT providerId AS p, 2 AS k FROM series) GROUP BY p",
                    0,
                )
                val rows = CoroutinesRoom.execute(dao.database, false, CancellationSignal(), ChannelQueryCallable(dao, query, 16)) as List<ProviderCounts>
                rows.associateBy { it.providerId }
            }.getOrElse { emptyMap() }
            return providers.associate { provider ->
                val row = counts[provider.id]
                // A failure here affects only that provider, whose count becomes -1.
                val programs = runCatching { app.database().guideDao().countPrograms(provider.id, now) }.getOrDefault(-1)
                provider.id to ProviderStats(row?.channels ?: 0, row?.movies ?: 0, row?.series ?: 0, programs)
            }
        }
    }
}
