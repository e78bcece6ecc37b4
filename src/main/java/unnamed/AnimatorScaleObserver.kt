/*
 * Registers a content observer on the given URI, then for each signal taken from the source
 * channel reads the global animator duration scale and hands it to the collector. The observer is
 * unregistered once the loop ends or throws.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.flow.FlowCollector

/** Emits the global animator duration scale for each change signal. */
class AnimatorScaleObserver(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ScaleSettingObserver,
    private val source: SignalChannel,
    private val context: Context
) {
    suspend fun observe(collector: FlowCollector<Any?>) {
        resolver.registerContentObserver(
            uri,
            false,
            observer
        )
        try {
            val iterator = source.iterator()
            while (iterator.hasNext()) {
                iterator.next()
                // Falls back to 1.0 when the setting is absent, so a missing value is reported as
                // normal speed.
                val scale = Settings.Global.getFloat(
                    context.getContentResolver(),
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1.0f
                )
                collector.e(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
