package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.welremex.data.provider.SavedProvider

/**
 * ProviderStore's lazy parts: kind 0 opens the prefs that hold the saved providers, kind 1 reads
 * the saved list from them into the state that providersState() hands out.
 */
class uh0(private val store: ProviderStore, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> (store.t as Context).getSharedPreferences("welremex_providers", Context.MODE_PRIVATE)
            else -> {
                val prefs = (store.u as Lazy<*>).value as SharedPreferences
                val json = prefs.getString("providers", null)
                // A missing or unreadable list starts empty.
                val saved = json?.let { runCatching { (store.v as rQ).fromJson(it) as List<SavedProvider>? }.getOrNull() }
                ComposeErrors.mutableState(saved ?: emptyList<SavedProvider>())
            }
        }
}
