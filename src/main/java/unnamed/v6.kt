package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** A bitmap as a Compose ImageBitmap (bitmap.asImageBitmap()), the bitmap kept at hand. */
open class v6(@JvmField val bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap() {
    /** The library's own ImageBitmap for the bitmap: the one to draw, as the library draws only its own. */
    @JvmField
    val real: ImageBitmap = bitmap.asImageBitmap()
}
