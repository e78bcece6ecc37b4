package unnamed

/**
 * The vod table's DAO as its callers reach it through AppDatabase.vodDao(). Its queries stand in
 * ImageCacheHelper, which carries this role and is not built yet.
 */
class VodDao {
    lateinit var database: DatabaseDao
    lateinit var insertAdapter: DaoInsertAdapter

    val db: DatabaseDao
        get() = database
}
