package unnamed

/**
 * The series table's DAO as its callers reach it through AppDatabase.seriesDao(); statement is
 * WorkQuery 14 (set a series' groupKey). Its queries stand in Loader, which carries this role and
 * is not built yet.
 */
class SeriesDao {
    lateinit var database: DatabaseDao
    lateinit var insertAdapter: DaoInsertAdapter
    lateinit var statement: WorkQuery

    val db: DatabaseDao
        get() = database
}
