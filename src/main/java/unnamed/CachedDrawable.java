/*
 * Load result holding a drawable with its mirroring flag and scale mode; equals and hashCode both
 * cover all three fields, so results built from the same parts compare equal and hash alike.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class CachedDrawable extends LoadResult {
    public final Drawable drawable;
    public final boolean isMirrored;
    public final ScaleMode scaleType;

    public CachedDrawable(Drawable drawable, boolean isMirrored, ScaleMode scaleType) {
        this.drawable = drawable;
        this.isMirrored = isMirrored;
        this.scaleType = scaleType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CachedDrawable)) return false;
        CachedDrawable cachedDrawable = (CachedDrawable)other;
        return Preconditions.areEqual(this.drawable, cachedDrawable.drawable) &&
               this.isMirrored == cachedDrawable.isMirrored &&
               this.scaleType == cachedDrawable.scaleType;
    }

    @Override
    public int hashCode() {
        // Both drawable and scaleType are dereferenced here, so hashing needs them non-null; 1231
        // and 1237 are the values Boolean.hashCode gives for true and false.
        int result = this.drawable.hashCode();
        result = 31 * result + (this.isMirrored ? 1231 : 1237);
        return 31 * result + this.scaleType.hashCode();
    }
}
