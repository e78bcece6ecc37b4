package unnamed

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class StateCheck(
    val id: Int,
) : FlowCollector<Any?> {

    /**
     * True shows waiting for 20 s, then refreshes or reports the last success. False clears prefs
     * unless the account is Offline.
     */
    suspend fun handleWait(value: Boolean) {
        if (value) {
            SyncStore.status.value = SyncPending.INSTANCE
            delay(20_000L)

            val g = VodGroupCache.prefs
            // A missing key reads as 0, which always counts as stale.
            val lastOpenMs = g.getLong("last_ok", 0L)
            // Older than one hour: refresh instead of reporting the last success
            val refreshStale = (System.currentTimeMillis() - lastOpenMs) > (60L * 60L * 1000L)
            if (refreshStale) {
                VodGroupCache.launchRefresh()
            } else {
                SyncStore.status.value = SyncDone(lastOpenMs)
            }
        } else {
            val currentStatus = AppState.accountStateShared.value
            if (currentStatus !is OfflineStatus) {
                val g = VodGroupCache.prefs
                // apply() writes to disk asynchronously. The in-memory clear takes effect
                // immediately.
                g.edit().clear().apply()
                SyncStore.status.value = SyncHidden.INSTANCE
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                val msg = value as String
                if (DebugFlags.debugEnabled) Log.i("WelreMexFocus", msg)
            }
            1 -> handleWait(value as Boolean)
            2 -> {
                val current = AppState.accountStateShared.value
                if (current is ConnectedStatus) VodGroupCache.launchRefresh()
            }
            3 -> PeekFocus.events.push(value as PeekItem)
            else -> PeekFocus.controller.reset()
        }
    }

    /**
     * There is one shared instance per id. Id 4, and any id not listed, resets the controller.
     */
    companion object {
        @JvmField val INSTANCE_LOG = StateCheck(0)
        @JvmField val INSTANCE_WAIT = StateCheck(1)
        @JvmField val INSTANCE_REFRESH = StateCheck(2)
        @JvmField val INSTANCE_CLEAR = StateCheck(3)
        @JvmField val INSTANCE_RESET = StateCheck(4)
    }
}

/** A peeked item, as StateCheck (id 3) collects it. */
class PeekItem

/**
 * The peeked items StateCheck collects (id 3) and the controller it resets (id 4). Nothing in the
 * app emits to these collectors; what the peek belongs to can't be told from them.
 */
object PeekFocus {
    @JvmField
    val events = java.util.ArrayDeque<PeekItem>()

    @JvmField
    val controller = Controller()

    class Controller {
        /** Forgets the peeked items. */
        fun reset() = events.clear()
    }
}
