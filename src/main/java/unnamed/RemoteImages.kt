package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import androidx.compose.ui.Modifier as UiModifier

/**
 * AsyncImage(model, contentDescription, modifier, placeholder, contentScale) as the code calls it:
 * the picture at the URL, fetched with the app's HTTP client and decoded off the main thread;
 * nothing shows while it loads or when it can't be had. (The app's own image loader, a copy of
 * Coil, is not in the build.)
 */
object RemoteImages {
    @JvmStatic
    fun asyncImage(
        url: String?, contentDescription: String?, modifier: UiModifier?, placeholder: Any?, contentScale: Any?,
        composer: Composer, changed: Int, default: Int,
    ) {
        ComposeUi.emit(composer) {
            val image by produceState<ImageBitmap?>(null, url) {
                value = if (url.isNullOrBlank()) null else withContext(Dispatchers.IO) { fetch(url) }
            }
            image?.let {
                Image(
                    bitmap = it,
                    contentDescription = contentDescription,
                    modifier = ComposeBridge.unwrapModifier(modifier),
                    contentScale = contentScale as? ContentScale ?: ContentScale.Fit,
                )
            }
        }
    }

    private fun fetch(url: String): ImageBitmap? = try {
        HttpClients.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) null
            else response.body?.byteStream()?.let { BitmapFactory.decodeStream(it) }?.asImageBitmap()
        }
    } catch (e: Exception) {
        null
    }
}
