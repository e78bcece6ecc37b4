package unnamed

import java.io.File

/** uid-remap.json as the sync writes it: one JSON object of old uid to new uid (CodecFactory.readJsonMap). */
object JsonMapFiles {
    /** Each key to getString of its value, in key order; a missing or broken file gives an empty map. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun read(file: File): Map<String, String> = CodecFactory.readJsonMap(file) as Map<String, String>
}
