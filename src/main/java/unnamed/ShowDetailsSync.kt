package unnamed


/** The Room database as the sync's show-details step names it. */
typealias DatabaseCore = DatabaseDao

/** A step on the show_meta table run in a database transaction; kind 1 forgets the lookups that found nothing. */
class ProviderStoreAction(private val kind: Int, private val store: ShowMetaDao) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val query = store.deleteUnresolved
        val statement = query.acquire()
        try {
            return statement.executeUpdateDelete()
        } finally {
            query.release(statement)
        }
    }
}

/**
 * Fills the series' missing covers, plots and ratings from show lookups (ShowMetaLookup), one per
 * show (groupKey) that lacks a cover or a plot.
 */
class ShowDetailsBackfill(
    private val repository: Session2,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val database = repository.appDatabase
        val shows = ArrayList<Pair<String, String>>()
        database.query(
            "SELECT groupKey, MIN(name) FROM series WHERE groupKey IS NOT NULL AND (COALESCE(cover, '') = '' OR COALESCE(plot, '') = '') GROUP BY groupKey",
            arrayOf<Any?>(),
        ).use { c ->
            while (c.moveToNext()) shows.add(c.getString(0) to c.getString(1))
        }
        for ((key, name) in shows) ShowMetaLookup(repository, key, name)()
        val store = database.providerStore()
        database.runInTransaction {
            for (query in listOf(store.fillCovers, store.fillPlots, store.fillRatings)) {
                val statement = query.acquire()
                try {
                    statement.executeUpdateDelete()
                } finally {
                    query.release(statement)
                }
            }
        }
        return shows.size
    }
}

/** Ends the sync process once its work is done after the service was destroyed; the guide state is saved first. */
object SyncFinisher {
    fun finish() = CodecFactory.killAppProcess()
}
