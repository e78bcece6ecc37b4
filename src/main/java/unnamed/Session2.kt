package unnamed

import android.content.SharedPreferences
import android.util.Log
import com.welremex.data.db.AppDatabase
import com.welremex.data.xtream.XtreamCategory
import com.welremex.data.xtream.XtreamLiveStream
import com.welremex.data.xtream.XtreamSeries
import com.welremex.data.xtream.XtreamVodStream
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import androidx.room.CoroutinesRoom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The repository that syncs providers' content into the database, with its state in prefs
 * ("welremex_guides"): a provider's categories, channels, movies and series (Xtream player_api.php
 * or an M3U playlist), its XMLTV guide, and the guides that failed and wait for a later try; and
 * the shows looked up on TVMaze (show_meta).
 */
class Session2(@JvmField val appDatabase: AppDatabase, @JvmField val prefs: SharedPreferences) {
    /** The app's version code. */
    @JvmField
    var version: Long = 0L

    /** Where the row caches of the sync are kept. */
    @JvmField
    var rowsDir: File? = null

    /** The app's handlers the sync calls back into (ProviderActionsHandler 1 and 2). */
    @JvmField
    var onSuccess: rG? = null

    @JvmField
    var onFailure: rG? = null

    /** Counts the show lookups stored with a match, so screens can reload their art. */
    @JvmField
    val showMetaVersion = MutableStateFlow(0)

    /** The providers' state as the guide screen watches it; null until the sync reports one. */
    @JvmField
    val providerState = CollectionsUtil.mutableState(null)

    val providerFlow = FlowBuffer(providerState)

    /** Opens the playlist at url, an http(s) address or a local file path; the caller closes it. */
    fun open(url: String): InputStream {
        if (!url.startsWith("http://", true) && !url.startsWith("https://", true)) {
            return File(url.removePrefix("file://")).inputStream()
        }
        val response = HttpClients.client.newCall(Request.Builder().url(url).build()).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("The playlist answered HTTP ${response.code}.")
        }
        return response.body!!.byteStream()
    }

    /** One lock per provider id: a provider syncs once at a time (SyncProviderCoroutine). */
    @JvmField
    val syncLocks = ConcurrentHashMap<Long, Any>()

    /**
     * Guides that failed, by provider id, waiting for a later try (GuideSyncJob); their ids are kept
     * in prefs under key, so a later process tries them again.
     */
    @JvmField
    val guides: MutableMap<Long, GuideEntry> = ConcurrentHashMap()

    /** The same map as the provider sync names it. */
    val syncFailures: MutableMap<Long, GuideEntry>
        get() = guides

    /** One mutex per provider id for the later tries of failed guides. */
    @JvmField
    val states = ConcurrentHashMap<Long, Mutex>()

    /** The prefs key of the failed guides' provider ids, comma-separated. */
    @JvmField
    val key = "guide_retry"

    /** What the content sync of a provider wrote, by provider id, until the prune and rebuild steps. */
    private val written = ConcurrentHashMap<Long, SyncedContent>()

    private class SyncedContent(
        val categories: Map<String, List<CategoryEntity>>,
        val channels: Set<String>,
        val vod: Set<String>,
        val series: Set<String>,
    )

    /**
     * Syncs an Xtream account: its live, movie and series categories and streams from
     * player_api.php into the database. A rejected login fails for good.
     */
    suspend fun syncXtream(providerId: Long, source: XtreamSource) {
        val api = HttpClients.create(source.baseUrl())
        val user = source.username
        val password = source.password
        val auth = api.authenticate(user, password).userInfo
        if (auth?.auth == 0) throw NonRetryableException("Login rejected.")
        val categories = LinkedHashMap<String, List<CategoryEntity>>()
        // A stream's category_id names one of its kind's categories; unknown ids give no category.
        fun categoryNames(kind: PlaylistSource2, list: List<XtreamCategory>): Map<String, String> {
            val byId = HashMap<String, String>()
            val rows = LinkedHashMap<String, CategoryEntity>()
            for (category in list) {
                val name = category.categoryName?.trim().orEmpty()
                if (name.isEmpty()) continue
                val norm = ReleaseNameNormalizer.normalizeTitle(name)
                category.categoryId?.let { byId[it] = norm }
                if (norm !in rows) rows[norm] = CategoryEntity(providerId, kind.key, norm, name, rows.size)
            }
            categories[kind.key] = rows.values.toList()
            return byId
        }

        val liveCats = categoryNames(PlaylistSource2.LIVE,
            api.list(user, password, "get_live_categories", XtreamCategory::class.java))
        val channels = api.list(user, password, "get_live_streams", XtreamLiveStream::class.java)
            .mapNotNull { stream ->
                val id = stream.streamId ?: return@mapNotNull null
                val name = stream.name?.trim().orEmpty()
                ChannelEntity(
                    uid = "$providerId:$id", providerId = providerId, streamId = id, num = stream.num,
                    name = name, normName = ReleaseNameNormalizer.lowerTrim(name),
                    icon = stream.icon?.takeIf { it.isNotBlank() }, catNorm = stream.categoryId?.let { liveCats[it] },
                    epgChannelId = stream.epgChannelId?.takeIf { it.isNotBlank() },
                    streamUrl = api.streamUrl("live", user, password, "$id.ts"),
                    hasArchive = (stream.tvArchive ?: 0) != 0, guidePid = null, guideId = null,
                )
            }
        val vodCats = categoryNames(PlaylistSource2.VOD,
            api.list(user, password, "get_vod_categories", XtreamCategory::class.java))
        val movies = api.list(user, password, "get_vod_streams", XtreamVodStream::class.java)
            .mapNotNull { stream ->
                val id = stream.streamId ?: return@mapNotNull null
                val name = stream.name?.trim().orEmpty()
                val ext = stream.ext?.takeIf { it.isNotBlank() } ?: "mp4"
                VodEntity(
                    uid = "$providerId:v$id", providerId = providerId, streamId = id, name = name,
                    icon = stream.icon?.takeIf { it.isNotBlank() }, catNorm = stream.categoryId?.let { vodCats[it] },
                    groupKey = null, year = yearOf(name), rating = stream.rating?.takeIf { it.isNotBlank() },
                    streamUrl = api.streamUrl("movie", user, password, "$id.$ext"),
                )
            }
        val seriesCats = categoryNames(PlaylistSource2.SERIES,
            api.list(user, password, "get_series_categories", XtreamCategory::class.java))
        val series = api.list(user, password, "get_series", XtreamSeries::class.java)
            .mapNotNull { show ->
                val id = show.seriesId ?: return@mapNotNull null
                SeriesEntity(
                    uid = "$providerId:s$id", providerId = providerId, seriesId = id, name = show.name?.trim().orEmpty(),
                    cover = show.cover?.takeIf { it.isNotBlank() }, plot = show.plot?.takeIf { it.isNotBlank() },
                    rating = show.rating?.takeIf { it.isNotBlank() }, catNorm = show.categoryId?.let { seriesCats[it] },
                    groupKey = null,
                )
            }
        store(providerId, categories, channels, movies, series, emptyList())
    }

    /**
     * Syncs an M3U playlist: each #EXTINF entry is a live channel, a movie or a series episode as
     * MediaTitleParser classifies it, its group-title the category. Returns the guide URLs: the one
     * saved with the provider, else the playlist's own (url-tvg), else one derived from its URL.
     */
    suspend fun syncPlaylist(providerId: Long, source: PlaylistSource): List<String> {
        val lines = withContext(Dispatchers.IO) { open(source.playlistUrl).bufferedReader().use { it.readLines() } }
        val guideUrls = ArrayList<String>()
        val names = LinkedHashMap<Pair<String, String>, CategoryEntity>()
        val channels = ArrayList<ChannelEntity>()
        val movies = ArrayList<VodEntity>()
        val series = LinkedHashMap<String, SeriesEntity>()
        val episodes = ArrayList<Array<Any>>()
        var info: String? = null
        var index = 0L
        fun category(kind: PlaylistSource2, group: String?): String? {
            val name = group?.trim()?.takeIf { it.isNotEmpty() } ?: return null
            val norm = ReleaseNameNormalizer.normalizeTitle(name)
            names.getOrPut(kind.key to norm) {
                CategoryEntity(providerId, kind.key, norm, name, names.keys.count { it.first == kind.key })
            }
            return norm
        }
        for (raw in lines) {
            val line = raw.trim()
            when {
                line.startsWith("#EXTM3U") ->
                    (attribute(line, "url-tvg") ?: attribute(line, "x-tvg-url"))?.split(',')
                        ?.mapTo(guideUrls) { it.trim() }
                line.startsWith("#EXTINF") -> info = line
                line.isEmpty() || line.startsWith("#") -> Unit
                else -> {
                    val extinf = info ?: continue
                    info = null
                    index++
                    val name = extinf.substringAfterLast("\",", extinf.substringAfter(',')).trim()
                    val group = attribute(extinf, "group-title")
                    val logo = attribute(extinf, "tvg-logo")?.takeIf { it.isNotBlank() }
                    val match = MediaTitleParser.findEpisodeMatch(name)
                    when (MediaTitleParser.detectContentType(line, name, group.orEmpty(), match)) {
                        ContentType.LIVE -> channels.add(ChannelEntity(
                            uid = "$providerId:$index", providerId = providerId, streamId = index,
                            num = attribute(extinf, "tvg-chno")?.toIntOrNull(), name = name,
                            normName = ReleaseNameNormalizer.lowerTrim(name), icon = logo,
                            catNorm = category(PlaylistSource2.LIVE, group),
                            epgChannelId = attribute(extinf, "tvg-id")?.takeIf { it.isNotBlank() },
                            streamUrl = line, hasArchive = false, guidePid = null, guideId = null,
                        ))
                        ContentType.VOD -> movies.add(VodEntity(
                            uid = "$providerId:v$index", providerId = providerId, streamId = index, name = name,
                            icon = logo, catNorm = category(PlaylistSource2.VOD, group), groupKey = null,
                            year = yearOf(name), rating = null, streamUrl = line,
                        ))
                        else -> {
                            val episode = MediaTitleParser.parseNameInfo(name, group.orEmpty(), match)
                            val title = episode.title.ifBlank { name }
                            val seriesUid = "$providerId:s" + ReleaseNameNormalizer.hashHex(title.lowercase())
                            series.getOrPut(seriesUid) {
                                SeriesEntity(seriesUid, providerId, series.size + 1L, title, logo, null, null,
                                    category(PlaylistSource2.SERIES, group), null)
                            }
                            episodes.add(arrayOf("$providerId:e$index", providerId, seriesUid, episode.season,
                                episode.episode, name, line))
                        }
                    }
                }
            }
        }
        val categories = names.values.groupBy { it.kind }
        store(providerId, categories, channels, movies, series.values.toList(), episodes)
        // The guides of a playlist without one of its own, for the later tries of GuideSyncJob.
        prefs.edit().putString("pl_guides_$providerId", guideUrls.joinToString("\n")).apply()
        return source.epgUrl?.let { listOf(it) } ?: guideUrls.ifEmpty {
            listOfNotNull(GuideUtils.guideUrl(source.playlistUrl))
        }
    }

    /** Writes one provider's synced content; the stale rows go in the prune steps. */
    private suspend fun store(
        providerId: Long,
        categories: Map<String, List<CategoryEntity>>,
        channels: List<ChannelEntity>,
        movies: List<VodEntity>,
        series: List<SeriesEntity>,
        episodes: List<Array<Any>>,
    ) {
        appDatabase.channelDao().insertAll(channels)
        appDatabase.vodDao().insertAll(movies)
        appDatabase.seriesDao().insertAll(series)
        if (episodes.isNotEmpty() || series.isNotEmpty()) withContext(Dispatchers.IO) {
            appDatabase.runInTransaction {
                val db = appDatabase.openHelper.writableDatabase
                db.execSQL("DELETE FROM playlist_episodes WHERE providerId = ?", arrayOf<Any>(providerId))
                for (row in episodes) {
                    db.execSQL("INSERT OR REPLACE INTO playlist_episodes (uid, providerId, seriesUid, season, number, title, url) VALUES (?, ?, ?, ?, ?, ?, ?)", row)
                }
            }
        }
        written[providerId] = SyncedContent(categories, channels.mapTo(HashSet()) { it.uid },
            movies.mapTo(HashSet()) { it.uid }, series.mapTo(HashSet()) { it.uid })
    }

    /** Deletes the channels the last sync of a provider no longer listed. */
    suspend fun pruneStaleChannels() = prune("channels") { it.channels }

    /** Deletes the movies the last sync of a provider no longer listed. */
    suspend fun pruneStaleVod() = prune("vod") { it.vod }

    /** Deletes the series the last sync of a provider no longer listed, with their episodes. */
    suspend fun pruneStaleSeries() = prune("series") { it.series }

    private suspend fun prune(table: String, kept: (SyncedContent) -> Set<String>) = withContext(Dispatchers.IO) {
        for ((providerId, content) in written) {
            val keep = kept(content)
            val stale = ArrayList<String>()
            appDatabase.query("SELECT uid FROM $table WHERE providerId = ?", arrayOf<Any?>(providerId)).use { cursor ->
                while (cursor.moveToNext()) cursor.getString(0).takeIf { it !in keep }?.let(stale::add)
            }
            appDatabase.runInTransaction {
                val db = appDatabase.openHelper.writableDatabase
                for (uid in stale) {
                    db.execSQL("DELETE FROM $table WHERE uid = ?", arrayOf<Any>(uid))
                    if (table == "series") db.execSQL("DELETE FROM playlist_episodes WHERE seriesUid = ?", arrayOf<Any>(uid))
                }
            }
        }
    }

    /** Replaces each synced provider's categories with the ones its content uses. */
    suspend fun rebuildCategories() {
        val dao = appDatabase.getCategoryDao()
        for (providerId in written.keys.toList()) {
            val content = written.remove(providerId) ?: continue
            for (kind in PlaylistSource2.entries) {
                val table = if (kind == PlaylistSource2.LIVE) "channels" else kind.key
                val used = withContext(Dispatchers.IO) {
                    val set = HashSet<String>()
                    appDatabase.query("SELECT DISTINCT catNorm FROM $table WHERE providerId = ? AND catNorm IS NOT NULL", arrayOf<Any?>(providerId)).use { c ->
                        while (c.moveToNext()) set.add(c.getString(0))
                    }
                    set
                }
                dao.replace(providerId, kind.key, content.categories[kind.key].orEmpty().filter { it.normName in used })
            }
        }
    }

    /**
     * Loads a provider's XMLTV guide from the first of urls that answers: the programmes of its
     * channels from six hours back to two days ahead replace the ones it had. Unless forced, a guide
     * still reaching a day ahead is kept. Returns a summary; any failure is a GuideSyncException.
     */
    suspend fun syncGuide(providerId: Long, urls: List<String>, force: Boolean): String = withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        val programs = appDatabase.guideDao()
        val latest = appDatabase.query("SELECT MAX(stopMs) FROM programs WHERE providerId = ?", arrayOf<Any?>(providerId)).use { c ->
            if (c.moveToFirst() && !c.isNull(0)) c.getLong(0) else 0L
        }
        if (!force && latest > now + 86_400_000L) return@withContext "kept"
        if (urls.isEmpty()) return@withContext "none"
        val wanted = HashSet<String>()
        appDatabase.query("SELECT DISTINCT epgChannelId FROM channels WHERE providerId = ? AND epgChannelId IS NOT NULL", arrayOf<Any?>(providerId)).use { c ->
            while (c.moveToNext()) wanted.add(c.getString(0))
        }
        val from = now - 21_600_000L
        val until = now + 172_800_000L
        var failure: Exception? = null
        for (url in urls) {
            try {
                val loaded = ArrayList<ProgramEntity>()
                val count = open(url).use { input ->
                    val filtered = ProgrammeFilterStream(BufferedInputStream(input), wanted, from, until)
                    ProgrammeParser(providerId, from, until, wanted).parse(filtered) { batch ->
                        for (p in batch as List<*>) {
                            p as Programme
                            loaded.add(ProgramEntity(p.providerId, p.epgChannelId, p.title, p.description, p.startMs, p.stopMs, p.h.toLong()))
                        }
                    }
                }
                appDatabase.runInTransaction {
                    appDatabase.openHelper.writableDatabase.execSQL("DELETE FROM programs WHERE providerId = ?", arrayOf<Any>(providerId))
                    programs.insertAll(loaded)
                }
                return@withContext "$count programmes"
            } catch (e: Exception) {
                failure = e
            }
        }
        throw GuideSyncException(describe(failure!!), failure)
    }

    /** Saves the failed guides' provider ids, so a later process tries them again. */
    fun publishSyncFailures() {
        prefs.edit().putString(key, guides.keys.sorted().joinToString(",")).apply()
    }

    /** A failed guide loaded on a later try: the saved list loses it. */
    fun onGuideSynced() = publishSyncFailures()

    /** Logs a guide that failed again. */
    fun reportError(name: String, e: Exception) {
        Log.w("WelreMexSync", "$name: guide ${describe(e)}", e)
    }

    /** A failure as the sync report shows it. */
    fun describe(e: Throwable): String = e.message ?: e.javaClass.simpleName

    /** Drops the saved failures of guides no provider waits for any more, and the locks of those. */
    fun trimCache() {
        states.keys.retainAll(guides.keys)
        publishSyncFailures()
    }

    private fun yearOf(name: String): Int? =
        MediaTitleParser.YEAR_PATTERN.find(name, 0)?.groupValues?.getOrNull(1)?.toIntOrNull()

    /** An attribute's value in an #EXTM3U or #EXTINF line: name="value". */
    private fun attribute(line: String, name: String): String? {
        val at = line.indexOf("$name=\"")
        if (at < 0) return null
        val start = at + name.length + 2
        val end = line.indexOf('"', start)
        return if (end < 0) null else line.substring(start, end)
    }

    companion object {
        /**
         * Stores a show lookup under key: a match as a resolved row, no match as an unresolved row
         * (so it is retried only after 30 days). A failed search (EmptyResult or null) stores
         * nothing and returns null.
         */
        @JvmStatic
        suspend fun storeResolved(repository: Session2, key: String, resolved: ResolvedShow?): ShowMeta? {
            val row =
                when (resolved) {
                    is ResolvedTitle ->
                        ShowMeta(key, resolved.cover, resolved.plot, resolved.rating, true, System.currentTimeMillis())
                    NoResult -> ShowMeta(key, null, null, null, false, System.currentTimeMillis())
                    else -> return null
                }
            val store = repository.appDatabase.providerStore()
            CoroutinesRoom.execute(store.lists, true, Callable { store.insertAdapter.insert(row) })
            return row
        }

        @JvmStatic
        fun notifyShowMetaChanged(repository: Session2) {
            repository.showMetaVersion.value++
        }
    }
}
