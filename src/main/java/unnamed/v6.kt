package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** A bitmap as a Compose ImageBitmap (bitmap.asImageBitmap()). */
class v6(bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap()
