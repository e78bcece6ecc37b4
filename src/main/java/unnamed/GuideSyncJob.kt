/*
 * Syncs programme guides one provider at a time through a shared Session2. It first adds entries
 * to session.guides for provider ids saved in prefs that are missing there. It then tries each
 * entry in id order under a per-id Mutex, removing every entry that syncs. It returns how many
 * entries remain, along with one message per provider it attempted.
 */
package unnamed

import android.util.Log
import com.welremex.data.provider.SavedProvider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex

class GuideSyncJob(
    private val session: Session2,
    private val providers: List<SavedProvider>
) {

    suspend fun run(): Pair<Int, List<String>> {
        // Add guide entries for providers listed in prefs that have none yet
        val isoJson = session.prefs.getString(session.key, null) ?: ""
        // Non-numeric pieces are dropped: "3,7,x" gives [3, 7], and an unset pref gives no ids.
        val idsInPrefs = isoJson.split(",").mapNotNull { it.toLongOrNull() }
        val guidesMap = session.guides

        for (id in idsInPrefs) {
            if (!guidesMap.containsKey(id)) {
                // Unknown or disabled providers get no entry.
                val p = providers.find { it.id == id && it.enabled } ?: continue
                val cfg = p.toConfig()
                val urls: List<String> = when (cfg) {
                    is PlaylistSource -> {
                        val url = cfg.epgUrl
                        if (url != null) {
                            listOf<String>(url)
                        } else {
                            // No guide URL in the config: use the ones saved for this provider
                            val flatEpg = session.prefs.getString("pl_guides_${p.id}", null)
                            val list = flatEpg?.split("\n")?.filter { s -> s.isNotBlank() } ?: emptyList()
                            if (list.isEmpty()) GuideUtils.guideUrl(cfg.playlistUrl)?.let { listOf<String>(it) } ?: emptyList() else list
                        }
                    }
                    is XtreamSource -> listOf<String>(cfg.guideUrl())
                }
                if (urls.isNotEmpty()) guidesMap[id] = GuideEntry(p.name, urls)

            }
        }

        val errors = mutableListOf<String>()

        // Sequential Sync
        for ((id, entry) in guidesMap.toSortedMap()) {
            val (name, urls) = entry
            val state = session.states.getOrPut(id) { Mutex() }
            // tryLock skips an id whose sync already holds the lock rather than waiting for it.
            if (state.tryLock()) {
                try {
                    val start = System.currentTimeMillis()
                    val guide = session.syncGuide(id, urls, true)
                    session.guides.remove(id)
                    session.onGuideSynced()
                    errors.add("$name: guide $guide · ${GuideUtils.formatDuration(System.currentTimeMillis() - start)} (on a later try)")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    session.reportError(name, e)
                    errors.add("$name: ${session.describe(e)}")
                } finally {
                    state.unlock()
                }
            }
        }

        errors.forEach { Log.i("WelreMexSync", it) }
        session.trimCache()
        // Counted after removals. For example, if ids 3 and 7 are tried and only 3 syncs, the
        // result is 1 with two messages.
        return guidesMap.size to errors
    }
}
