package unnamed

import java.io.File
import org.json.JSONObject

/**
 * uid-remap.json as the sync writes it: one JSON object of old uid to new uid. The same reading
 * as CodecFactory.readJsonMap (pending), which it can join once that builds.
 */
object JsonMapFiles {
    /** Each key to getString of its value, in key order; a missing or broken file gives an empty map. */
    @JvmStatic
    fun read(file: File): Map<String, String> = runCatching {
        if (!file.exists()) return emptyMap()
        val json = JSONObject(file.readText())
        val map = LinkedHashMap<String, String>()
        for (key in json.keys()) map[key] = json.getString(key)
        map
    }.getOrDefault(emptyMap())
}
