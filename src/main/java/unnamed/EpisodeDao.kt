package unnamed

/**
 * The playlist_episodes table's DAO. Its queries stand in ServiceCache, which carries this role
 * and is not built yet.
 */
open class EpisodeDao {
    lateinit var database: DatabaseDao
    lateinit var insertAdapter: DaoInsertAdapter

    val db: DatabaseDao
        get() = database
}
