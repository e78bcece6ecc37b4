package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Decodes one drawable for the shared bitmap cache (WelreMexComponents.loadCachedImage,
 * ArtLoader). Opaque art (the full-screen backdrops) is decoded without alpha, at half the memory.
 */
class BitmapLoader(
    @JvmField val resources: Resources,
    @JvmField val id: Int,
    @JvmField val opaque: Boolean,
) : () -> CachedBitmap {
    override fun invoke(): CachedBitmap {
        val options = BitmapFactory.Options()
        if (opaque) options.inPreferredConfig = Bitmap.Config.RGB_565
        val bitmap = BitmapFactory.decodeResource(resources, id, options)
            ?: throw IllegalStateException("drawable $id does not decode")
        return CachedBitmap(bitmap)
    }
}
