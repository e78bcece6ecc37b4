package unnamed

import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.compose.ui.Modifier as UiModifier

/**
 * AsyncImage(model, contentDescription, modifier, placeholder, contentScale) as the code calls it:
 * Coil's AsyncImage, loading the picture at the URL through the app's image loader; nothing shows
 * while it loads or when it can't be had.
 */
object RemoteImages {
    @JvmStatic
    fun asyncImage(
        url: String?, contentDescription: String?, modifier: UiModifier?, placeholder: Any?, contentScale: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        ComposeUi.emit(composer) {
            AsyncImage(
                model = url,
                contentDescription = contentDescription,
                modifier = ComposeBridge.unwrapModifier(modifier),
                contentScale = contentScale as? ContentScale ?: ContentScale.Fit,
            )
        }
    }

    /** AsyncImage(model, contentDescription, modifier, onSuccess, onError): onLoaded hears true once the picture shows, false when it can't be had. */
    @JvmStatic
    fun withCallback(
        url: String?, contentDescription: String?, modifier: UiModifier?, onLoaded: (Any?) -> Any?,
        composer: Composer, changed: Int,
    ) {
        ComposeUi.emit(composer) {
            AsyncImage(
                model = url,
                contentDescription = contentDescription,
                modifier = ComposeBridge.unwrapModifier(modifier),
                onSuccess = { onLoaded(true) },
                onError = { onLoaded(false) },
            )
        }
    }
}
