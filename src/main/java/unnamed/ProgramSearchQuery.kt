package unnamed

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.coroutineScope

/**
 * Programs whose title contains the query and that have not ended yet, joined
 * to their channel. Only programs with providerId > 0 are searched.
 */
@Dao
interface ProgramSearchQuery {

    // A channel matches its programs through guidePid/guideId when those are
    // set, and through its own providerId/epgChannelId otherwise.
    @Query("""
        SELECT p.rowId AS rowId, c.uid AS channelUid, c.name AS channelName, p.title AS title,
               p.startMs AS startMs, p.stopMs AS stopMs
        FROM programs p
        JOIN channels c ON COALESCE(c.guidePid, c.providerId) = p.providerId AND COALESCE(c.guideId, c.epgChannelId) = p.epgChannelId
        WHERE p.providerId > 0 AND p.title LIKE '%' || :q || '%' AND p.stopMs > :nowMs
        ORDER BY p.startMs
        LIMIT :limit
        """)
    /**
     * A program ending exactly at nowMs is excluded. An empty q matches every title, and % or _
     * inside q act as LIKE wildcards.
     */
    suspend fun searchPrograms(q: String, nowMs: Long, limit: Int): List<ProgramMatch>

}

/**
 * Runs the program search. A compact search always runs and returns up to 30
 * matches; a full search only runs for live content and returns up to 80.
 */
suspend fun GuideRepository.searchPrograms(
    compact: Boolean,
    type: ContentType,
    query: String,
    nowMs: Long,
): List<ProgramMatch> = coroutineScope {
    // A full search on non-live content returns an empty list without querying the database.
    if (!compact && type != ContentType.LIVE) {
        return@coroutineScope emptyList()
    }
    val dao = database.programSearchQuery()
    // Compact searches are capped at 30 rows and full searches at 80.
    val limit = if (compact) 30 else 80
    dao.searchPrograms(query, nowMs, limit)
}
