package unnamed

/** A DAO over the whole database, AppDatabase.getDatabaseHandle(). */
class DatabaseHandle(val database: DatabaseDao)
