package unnamed

/**
 * The programme a live feed carries (CardItem.programmeStart, the guide's start of the programme
 * a listed backup was matched by), as the health loop sees it play.
 */
object ProgrammeTracker {
    /** The programme start of the feed that last played healthily, or null. */
    @Volatile
    var healthyStart: String? = null

    /** Start (epoch ms) of the programme the health loop last refreshed; 0 for none. */
    @Volatile
    var refreshedStartMs = 0L

    fun onHealthy(programmeStart: String?) {
        healthyStart = programmeStart
    }
}

/** Every minute of healthy play: the programme the feed carries, starting at [startMs]. */
internal fun refreshProgramme(startMs: Long) {
    ProgrammeTracker.refreshedStartMs = startMs
}
