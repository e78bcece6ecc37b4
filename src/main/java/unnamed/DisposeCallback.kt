package unnamed

import androidx.compose.runtime.DisposableEffectResult

/** What MappingFunction kind 16's effect undoes when its screen goes: the watch monitor resumes. */
class DisposeCallback(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        WatchMonitor.paused = false
    }
}
