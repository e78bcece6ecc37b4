/*
 * Writes tab-separated files of channel, guide, on-air, artwork-host and tile rows into the app's
 * external files directory, but only when a marker file named export-names is there. Each row
 * joins its fields with tabs; nulls are written empty, and tabs and newlines inside values become
 * spaces so no value can split a column or a row. The files are written one after another in a
 * fixed order inside one runCatching block, so an error stops the files after it.
 */
@file:JvmName("TvDataExporter")

package unnamed

import android.app.Application
import android.util.Log
import com.welremex.data.db.AppDatabase
import java.io.File
import java.net.URI
import kotlin.coroutines.cancellation.CancellationException

private fun extractHost(s: String?): String {
    if (s == null || s.isBlank()) return ""
    return runCatching { URI(s.trim()).host }.getOrNull() ?: "unreadable"
}

fun sanitizeField(o: Any?): String = o?.toString()?.replace('\t', ' ')?.replace('\n', ' ') ?: ""

suspend fun exportTvData(application: Application, database: AppDatabase, cutoffMs: Long, tiles: List<TileRow>) {
    // Without external storage the export is skipped and nothing is logged.
    val dir = application.getExternalFilesDir(null) ?: return
    if (!File(dir, "export-names").exists()) return
    // Any failure other than cancellation is only logged as a warning; files written before it stay, and the current one
    // may be partial.
    runCatching {
        val names = database.channelDao().channelRowsAll()
        File(dir, "names.tsv").bufferedWriter().use { w ->
            names.forEach { ch ->
                w.write(listOf(ch.uid, ch.providerId, ch.name, ch.catNorm, ch.epgChannelId, ch.guidePid, ch.guideId).joinToString("\t") {
                    sanitizeField(it)
                })
                w.newLine()
            }
        }
        // The window runs 36 hours past cutoffMs, 36 * 3,600,000 = 129,600,000 ms, and the product
        // is computed as a Long.
        val matchups = database.programDao().matchupRowsAll(cutoffMs, cutoffMs + 36 * 3600_000L)
        File(dir, "guide.tsv").bufferedWriter().use { w ->
            matchups.forEach { m ->
                w.write(listOf(m.epgChannelId, m.startMs, m.stopMs, m.title, m.description?.take(160)).joinToString("\t") {
                    (it?.toString() ?: "").replace('\t', ' ').replace('\n', ' ')
                })
                w.newLine()
            }
        }
        // Everything airing right now.
        val onAir = database.programDao().everythingElseRows(cutoffMs, cutoffMs)
        File(dir, "onair.tsv").bufferedWriter().use { w ->
            onAir.forEach { m ->
                w.write(listOf(m.epgChannelId, m.startMs, m.stopMs, m.title, m.description?.take(220)).joinToString("\t") {
                    (it?.toString() ?: "").replace('\t', ' ').replace('\n', ' ')
                })
                w.newLine()
            }
        }
        // Only the host of each art URL is written, never the full URL.
        File(dir, "art.tsv").bufferedWriter().use { w ->
            database.seriesDao().seriesArtRows().forEach { s ->
                w.write(listOf("series", s.providerId, s.name, extractHost(s.art)).joinToString("\t") {
                    (it?.toString() ?: "").replace('\t', ' ').replace('\n', ' ')
                })
                w.newLine()
            }
            database.vodDao().vodArtRows().forEach { v ->
                w.write(listOf("movie", v.providerId, v.name, extractHost(v.art)).joinToString("\t") {
                    (it?.toString() ?: "").replace('\t', ' ').replace('\n', ' ')
                })
                w.newLine()
            }
        }
        File(dir, "tiles.tsv").bufferedWriter().use { w ->
            tiles.forEach { t ->
                w.write(listOf(t.id, t.title, t.subtitle, t.enabled, t.position, t.kind, t.section, t.label).joinToString("\t") {
                    (it?.toString() ?: "").replace('\t', ' ').replace('\n', ' ')
                })
                w.newLine()
            }
        }
        // Only the name, guide and tile counts are logged; the on-air and art rows are not
        // counted.
        Log.i(
            "WelreMexStudy",
            "exported ${names.size} names, ${matchups.size} guide match-ups, ${tiles.size} tiles (now=$cutoffMs)",
        )
    }.onFailure {
        if (it is CancellationException) throw it
        Log.w("WelreMexStudy", "export failed: $it")
    }
}
