package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import com.welremex.data.provider.SavedProvider

class VodSourceStore(app: Application) : BaseViewModel(app, VodSourceState(null, null, 0, 31)) {

    private val prefs: SharedPreferences = app.getSharedPreferences("welremex_vod_source", 0)

    val sourceType: SourceKind
        get() = SourceKind.VOD

    override suspend fun loadSource(key: String) {
        val dao = db.appDatabase().vodDao()
        val uidQuery = RoomSQLiteQuery.acquire("SELECT * FROM vod WHERE uid = ?", 1)
        uidQuery.bindString(1, key)
        val anchor =
            CoroutinesRoom.execute(dao.database, false, CancellationSignal(), VodQueryCallable(dao, uidQuery, 8)) as VodEntity?
        if (anchor == null) {
            state.n(null, VodSourceState(null, null, 0, 27))
            return
        }
        val groupKey = anchor.groupKey
        val rows =
            if (groupKey == null) {
                // Without a group key the anchor is the only source.
                listOf(anchor)
            } else {
                // A null or empty group result falls back to the anchor alone.
                val groupDao = db.appDatabase().vodDao()
                val groupQuery = RoomSQLiteQuery.acquire("SELECT * FROM vod WHERE groupKey = ?", 1)
                groupQuery.bindString(1, groupKey)
                (CoroutinesRoom.execute(groupDao.database, false, CancellationSignal(), VodQueryCallable(groupDao, groupQuery, 5)) as List<VodEntity>?)
                    ?.takeIf { it.isNotEmpty() } ?: listOf(anchor)
            }

        val providerNames =
            db.providerRepository().savedProviders().associate { provider: SavedProvider -> provider.getId() to provider.getName() }
        val sorted = rows.sortedWith(SelectorComparator(SelectorFunction(24), 4))
        // Each label is the provider name and network codes joined by " · ", or "Your provider"
        // when both are missing.
        val labels =
            sorted.map { r ->
                listOf(
                    providerNames[r.providerId],
                    ReleaseNameNormalizer.networkCodes(r.title).ifEmpty { null }
                )
                    .filterNotNull()
                    .joinToString(" · ")
                    .ifEmpty { "Your provider" }
            }
        // Labels shared by several rows get a running number.
        val duplicateCounts = HashMap<String, Int>()
        val options =
            sorted.mapIndexed { index, row ->
                val label = labels[index]
                // Labels "A", "A", "B" are shown as "A (1)", "A (2)", "B".
                val shown =
                    if (labels.count { it == label } > 1) {
                        val n = (duplicateCounts[label] ?: 0) + 1
                        duplicateCounts[label] = n
                        "$label ($n)"
                    } else {
                        label
                    }
                VodSourceOption(row, shown)
            }
        val remembered =
            anchor.groupKey?.let { prefs.getString(it, null) }
        // The uid remembered for this group picks the start option; index 0 is used when nothing
        // is stored or the uid is no longer present.
        val idx = options.indexOfFirst { it.row.uid == remembered }.takeIf { it >= 0 } ?: 0
        // Options are published before the details fetch, so they show even if no details are
        // found.
        state.n(null, VodSourceState(anchor, options, idx, 2))

        // Details are tried for the anchor first, then for up to two other rows, until one is found.
        val candidates = listOf(anchor) + rows.filter { it.uid != anchor.uid }.take(2)
        for (row in candidates) {
            val details = Mh0.s0(Xv.b, FetchVodDetailsTask(db.vodDetailsRepository(), row, null)) as VodDetails?
            if (details != null) {
                // The first details found end the loop; later candidates are not fetched.
                state.n(null, VodSourceState.copyWithDetails(state.value as VodSourceState, details, 0, 29))
                return
            }
        }
    }
}
