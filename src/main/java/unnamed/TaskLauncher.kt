package unnamed

import android.graphics.BitmapFactory
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Request

class TaskLauncher(
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    /** The start-up launch (IptvApp.onCreate), on the account's scope. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
        this(AppState.scope)

    /**
     * Declared Nothing, so collecting the account state can only suspend or throw, never return.
     */
    suspend fun launch(): Nothing {
        val stateHolder = Fj0(0)
        AppState.accountStateShared.collect(Task(stateHolder, scope))
    }

    override suspend fun invoke(scope: CoroutineScope) = launch()
}

/**
 * Follows the account's status for its avatar: a connected profile's picture (by its url and
 * version) is loaded once; without a linked account it is dropped. The holder keeps the picture's
 * key and the load under way.
 */
class Task(private val holder: Fj0, private val scope: CoroutineScope) : FlowCollector<AppStatus?> {
    private var load: Job? = null

    override suspend fun emit(value: AppStatus?) {
        if (value is OfflineStatus) return
        val avatar = (value as? ConnectedStatus)?.profile?.avatar
        val url = avatar?.url
        val key = if (url == null) null else url + "#" + avatar.version
        if (key == holder.s) return
        holder.s = key
        load?.cancel()
        if (url == null) {
            AppState.errorStateShared.value = null
            return
        }
        load = scope.launch(Dispatchers.IO) {
            val bitmap = try {
                HttpClientHolder.DEFAULT.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) BitmapFactory.decodeStream(response.body!!.byteStream()) else null
                }
            } catch (e: IOException) {
                null
            } catch (e: IllegalArgumentException) {
                null
            }
            if (isActive) AppState.errorStateShared.value = bitmap
        }
    }
}
