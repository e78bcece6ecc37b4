/*
 * Immutable shadow description holding a packed color, a packed offset and a blur radius. It has
 * value equality, hashing and a readable toString.
 */
package unnamed;

public final class Shadow {
    /**
     * Shared default instance, built by the no-argument constructor.
     */
    public static final Shadow DEFAULT = new Shadow();
    public final float blurRadius;
    public final long color;
    public final long offset;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        // Color and offset are compared with their helper equality functions; the blur radius is
        // compared with float ==.
        return ColorValues.isEqual(this.color, shadow.color) && OffsetUtils.isEqual(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (colorHash × 31 + offsetHash) × 31 + the blur radius bits, using
        // the same fields that equals compares.
        return Float.floatToIntBits(this.blurRadius) + ((OffsetUtils.hash(this.offset) + (ColorValues.hash(this.color) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Shadow(color=");
        ComposeEndHelper.appendColor(this.color, sb, ", offset=");
        sb.append((Object) OffsetUtils.describe(this.offset));
        sb.append(", blurRadius=");
        return StringFormat.format(sb, this.blurRadius, ')');
    }

    public Shadow() {
        // Uses a fixed color value, zero offset and zero blur radius.
        this(SharedUtils.color(4278190080L), 0L, 0.0f);
    }
}
