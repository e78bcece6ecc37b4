package unnamed

import com.welremex.IptvApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlin.coroutines.Continuation

// The cross-TV sync's parts that Loader.sync works with: the collections it keeps equal across TVs,
// the account service's sync api, the changes pulled and pushed, and the outcome of a run.

/** A collection the sync keeps equal across TVs, under its name e(). */
interface Tz0 {
    /** Whether the remote value wins when both this TV and another changed the key. */
    fun a(local: Map<*, *>, remote: Map<*, *>): Boolean

    /** Writes the remote changes: the values to set and the keys to remove. */
    suspend fun b(apply: Map<String, Map<*, *>>, delete: Set<String>)

    /** The local entries by key. */
    suspend fun c(): Map<String, Map<*, *>>

    /** Whether entries carry values to compare (a key present on both sides may still differ). */
    fun d(): Boolean

    /** The collection's name on the account. */
    fun e(): String
}

/** The account service's cross-TV sync api. */
interface VL0 {
    /** The page of changes after cursor; null when the service can't be reached. */
    suspend fun pull(cursor: Long): aA0?

    /** Stores a batch of this TV's changes; null when the service can't be reached. */
    suspend fun push(changes: List<SyncOperation>): bA0?
}

/** One remote change: collection a, key b, value c; d a removal; e a change this TV made itself. */
data class Jz0(
    @JvmField val a: String,
    @JvmField val b: String,
    @JvmField val c: Map<*, *>,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
)

/** A pulled page: changes a, the cursor after it b, c more pages follow, d start over (full sync), e the error. */
data class aA0(
    @JvmField val a: List<Jz0>,
    @JvmField val b: Long,
    @JvmField val c: Boolean,
    @JvmField val d: Boolean,
    @JvmField val e: String?,
)

/** A push's answer: a the error, null when the batch was stored. */
data class bA0(@JvmField val a: String?)

/** A sync run that failed: the error, "offline" when the service couldn't be reached. */
data class Vz0(@JvmField val error: String)

/** A sync run that went through: changes pulled and pushed. */
data class Uz0(@JvmField val pulled: Int, @JvmField val pushed: Int)

/** Pulls the page after cursor through api. */
class F1(private val api: VL0, private val cursor: Long, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = api.pull(cursor)
}

/** Pushes one batch of changes through api. */
class G1(private val api: VL0, private val batch: Any?, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = api.push(batch as List<SyncOperation>)
}

/**
 * The start-up launch that follows the account (IptvApp.onCreate): a connected account syncs
 * shortly (StateCheck id 1); losing the account clears the sync's state. A status not known yet
 * (none at the start) tells nothing.
 */
class VodRefresh(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppState.accountStateShared.dropWhile { it == null }.map { it is ConnectedStatus }
            .distinctUntilChanged().collect(StateCheck.INSTANCE_WAIT)
    }
}

/**
 * The start-up launch that follows the synced collections (IptvApp.onCreate): a change on this TV
 * (favourites, watch lists, hidden and pinned categories, favourite teams) syncs a moment later
 * while the account is connected (StateCheck id 2).
 */
class VodCollectionRefresh(
    private val app: IptvApp,
    private val registry: ProviderRegistry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(FlowPreview::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val prefs = app.getCategoryPrefs()
        val lists = listOf<Flow<*>>(app.getFavorites().uids, registry.teams,
            app.getWatchList().keysFlow(ContentKind.VOD) as Flow<*>, app.getWatchList().keysFlow(ContentKind.SERIES) as Flow<*>) +
            PlaylistSource2.entries.flatMap { listOf(prefs.getHiddenFlow(it), prefs.getPinnedFlow(it)) }
        merge(*lists.map { it.drop(1) }.toTypedArray()).debounce(DEBOUNCE_MILLIS).collect(StateCheck.INSTANCE_REFRESH)
    }

    private companion object {
        const val DEBOUNCE_MILLIS = 3_000L
    }
}
