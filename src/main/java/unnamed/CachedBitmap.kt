package unnamed

import android.graphics.Bitmap

/** A drawable decoded once into WelreMexComponents.resourceCache, as an ImageBitmap. */
class CachedBitmap(bitmap: Bitmap) : v6(bitmap)
