package unnamed

/** The programme guide's DAO as callers reach it; ProgramDao runs it on the Room runtime. */
interface GuideDao {
    val db: DatabaseDao

    fun insertAll(list: List<*>)

    fun deleteBefore(beforeMs: Long)

    suspend fun countPrograms(providerId: Long, afterUtcMs: Long): Int

    suspend fun getLatestStopMs(providerId: Long): Long?

    suspend fun getProgramsBetween(providerId: Long, lcn: String, fromMs: Long, untilMs: Long): List<GuideProgram>

    suspend fun findGuideChannels(fromMs: Long, untilMs: Long, startedBy: Long, teamA: String, teamB: String): List<ChannelRow>

    suspend fun matchupRowsAll(fromMs: Long, untilMs: Long): List<GuideProgram>

    suspend fun everythingElseRows(fromMs: Long, untilMs: Long): List<GuideProgram>
}
