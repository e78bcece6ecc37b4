@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * kotlinx.coroutines' withContext and room-ktx's withTransaction under the names the code calls; the
 * blocks are compiled suspend blocks.
 */
object CoroutineCalls {

    @JvmStatic
    suspend fun switchContext(context: CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    @JvmStatic
    suspend fun runInDatabase(database: RoomDatabase, block: Any): Any? =
        database.withTransaction(block as suspend () -> Any?)
}
