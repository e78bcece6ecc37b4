package unnamed

import android.app.Application
import android.content.SharedPreferences
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.squareup.moshi.JsonDataException
import java.io.IOException
import java.util.function.Supplier

import com.welremex.data.provider.SavedProvider

class VodSourceStore(app: Application) : BaseViewModel(app, VodSourceState()) {

    @JvmField
    val prefs: SharedPreferences = app.getSharedPreferences("welremex_vod_source", 0)

    /** The screen's state (VodSourceState) as the source picker sets it. */
    @JvmField
    val sourceState = MutableState2(state)

    /** The app's watch progress store, which the play queue resets. */
    @JvmField
    val watchStoreProvider: Supplier<WatchProgressStore> = Supplier { iptvApp.getLazyHolderValue() }

    val sourceType: ContentKind
        get() = ContentKind.VOD

    suspend fun loadSource(key: String) {
        val dao = iptvApp.database.vodDao()
        val uidQuery = RoomSQLiteQuery.acquire("SELECT * FROM vod WHERE uid = ?", 1)
        uidQuery.bindString(1, key)
        val anchor =
            CoroutinesRoom.execute(dao.database, false, CancellationSignal(), VodQueryCallable(dao, uidQuery, 8)) as VodEntity?
        if (anchor == null) {
            state.value = VodSourceState(isLoading = false)
            return
        }
        val groupKey = anchor.groupKey
        val rows =
            if (groupKey == null) {
                // Without a group key the anchor is the only source.
                listOf(anchor)
            } else {
                // A null or empty group result falls back to the anchor alone.
                val groupDao = iptvApp.database.vodDao()
                val groupQuery = RoomSQLiteQuery.acquire("SELECT * FROM vod WHERE groupKey = ?", 1)
                groupQuery.bindString(1, groupKey)
                (CoroutinesRoom.execute(groupDao.database, false, CancellationSignal(), VodQueryCallable(groupDao, groupQuery, 5)) as List<VodEntity>?)
                    ?.takeIf { it.isNotEmpty() } ?: listOf(anchor)
            }

        val providerNames =
            iptvApp.getProviders().providers().associate { provider: SavedProvider -> provider.id to provider.name }
        val sorted = rows.sortedBy { it.providerId }
        // Each label is the provider name and release tags joined by " · ", or "Your provider"
        // when both are missing.
        val labels =
            sorted.map { r ->
                listOf(
                    providerNames[r.providerId],
                    ReleaseNameNormalizer.buildTags(r.name).ifEmpty { null }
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
        state.value = VodSourceState(anchor, options, idx, isLoading = false)

        // Details are tried for the anchor first, then for up to two other rows, until one is found.
        val candidates = listOf(anchor) + rows.filter { it.uid != anchor.uid }.take(2)
        for (row in candidates) {
            val details = vodDetails(row)
            if (details != null) {
                // The first details found end the loop; later candidates are not fetched.
                state.value = (state.value as VodSourceState).copy(details = details)
                return
            }
        }
    }

    /** A movie's details from its Xtream server's get_vod_info; null for a playlist movie or when the server fails. */
    private suspend fun vodDetails(row: VodEntity): VodDetails? {
        val source = iptvApp.getProviders().findProvider(row.providerId)?.toConfig() as? XtreamSource ?: return null
        val info = try {
            HttpClients.create(source.baseUrl()).vodInfo(source.username, source.password, row.streamId)
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        } ?: return null
        // An info block without any of these counts as no details found.
        if (listOf(info.plot, info.releaseDate, info.genre, info.duration).all { it.isNullOrBlank() }) return null
        return VodDetails(info.plot?.trim(), info.releaseDate?.trim(), info.genre?.trim(), info.duration?.trim())
    }
}
