/*
 * Reads and rewrites the categories table. observeByKind binds the kind into a pooled Room query
 * and wraps it in a flow that rereads and maps all rows each time the table is invalidated.
 * replace deletes one provider's rows of a kind with a shared prepared statement and then inserts
 * the new list, both in one transaction.
 */
package unnamed

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/** Room DAO for the categories table; deleteStatement is WorkQuery 0 (a provider's categories of one kind). */
class CategoryDao(val database: DatabaseDao) : CategoryRepository {
    private val insertAdapter = DaoInsertAdapter(database, 0)
    private val deleteStatement = WorkQuery(database, 0)

    /** Emits the kind's categories again whenever the table changes. */
    override fun observeByKind(kind: String): Flow<List<CategoryEntity>> {
        // The query is taken from Room's pool with one argument slot and is bound once here, so
        // every rerun of the callable uses the same kind.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM categories WHERE kind = ?", 1)
        query.bindString(1, kind)
        return CoroutinesRoom.createFlow(database, false, arrayOf("categories"), object : Callable<List<CategoryEntity>> {
            override fun call(): List<CategoryEntity> {
                val cursor = query(database, query, false, null)
                try {
                    // Columns are found by name rather than by position, so the order that SELECT
                    // * returns does not matter. A missing column throws.
                    val providerId = getColumnIndexOrThrow(cursor, "providerId")
                    val kindIndex = getColumnIndexOrThrow(cursor, "kind")
                    val normName = getColumnIndexOrThrow(cursor, "normName")
                    val name = getColumnIndexOrThrow(cursor, "name")
                    val sortOrder = getColumnIndexOrThrow(cursor, "sortOrder")
                    val list = ArrayList<CategoryEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(CategoryEntity(cursor.getLong(providerId), cursor.getString(kindIndex), cursor.getString(normName),
                            cursor.getString(name), cursor.getInt(sortOrder)))
                    }
                    return list
                } finally {
                    // The cursor is closed even if a read throws partway through.
                    cursor.close()
                }
            }

            // The pooled query is held for as long as the flow can rerun the callable, and goes
            // back to the pool only when the callable is finalised.
            protected fun finalize() {
                query.release()
            }
        })
    }

    /** Replaces a provider's categories of one kind in one transaction. */
    suspend fun replace(providerId: Long, kind: String, categories: List<CategoryEntity>) {
        CoroutinesRoom.execute(database, true, Callable {
            // Delete and insert share one transaction, so an observer never sees the kind empty
            // between them.
            database.beginTransaction()
            try {
                val statement = deleteStatement.acquire()
                try {
                    statement.bindLong(1, providerId)
                    statement.bindString(2, kind)
                    statement.executeUpdateDelete()
                } finally {
                    // The shared statement is released even if the delete throws, so later calls
                    // can acquire it.
                    deleteStatement.release(statement)
                }
                insertAdapter.insert(categories)
                // This line is reached only if the delete and the insert both succeed; otherwise
                // endTransaction rolls back and the old rows stay. An empty list simply clears the
                // kind.
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }
}
