package unnamed

/**
 * The user_lists table's DAO, AppDatabase.getUserDao(): insertAdapter adds entries and
 * deleteStatement is WorkQuery 21 (empty one list). replaceUserLists (TimestampUtil) writes
 * through it.
 */
class HttpRequest(val database: DatabaseDao) {
    val insertAdapter = DaoInsertAdapter(database, 4)
    val deleteStatement = WorkQuery(database, 21)
}
