package unnamed

import java.io.File

/**
 * The player's feed statistics: where they are written (feed-stats.tsv in the files directory,
 * set once by IptvApp.onCreate under LOCK). Only the members the app's start uses so far.
 */
object CardRegistry {
    @JvmField
    val LOCK = Any()

    @JvmField
    var statsFile: File? = null
}
