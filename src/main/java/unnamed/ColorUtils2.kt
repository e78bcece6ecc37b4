package unnamed

import androidx.activity.compose.BackHandler

/** BackHandler(enabled, onBack), as the code calls it. */
object ColorUtils2 {
    @JvmStatic
    fun a(enabled: Boolean, onBack: Any?, composer: Composer, changed: Int) {
        ComposeUi.emit(composer) {
            BackHandler(enabled) { ComposeBridge.call(onBack) }
        }
    }
}
