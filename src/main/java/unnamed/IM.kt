package unnamed

import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon(imageVector, contentDescription, modifier, tint) under the name the code calls. */
object IM {
    @JvmStatic
    fun a(icon: ImageVector, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, tint: Long, composer: Composer,
          changed: Int) {
        ComposeUi.emit(composer) {
            Icon(icon, contentDescription, ComposeBridge.unwrapModifier(modifier), ComposeModifiers.color(tint))
        }
    }
}
