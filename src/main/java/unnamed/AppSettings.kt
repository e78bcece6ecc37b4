package unnamed

import android.content.Context
import java.io.File

/** Debug settings kept as marker files in the external files dir, as the other debug markers are. */
object AppSettings {
    /** The trimmed text of the marker file [name]; null when it is absent, blank or unreadable. */
    fun getString(context: Context, name: String): String? =
        runCatching { File(context.getExternalFilesDir(null), name).takeIf { it.exists() }?.readText()?.trim() }
            .getOrNull()?.takeIf { it.isNotEmpty() }
}
