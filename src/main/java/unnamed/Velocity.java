/*
 * Value type for a 2D velocity in pixels per second, packed into one long with x as float bits in
 * the high 32 bits and y in the low 32. The static helpers work on raw packed longs, and an
 * instance only wraps one for equality, hashing and printing.
 */
package unnamed;

public final class Velocity {
   public final long packedValue;

   public Velocity(long packedValue) {
      this.packedValue = packedValue;
   }

   // Packs x and y, taking each from the packed value instead where its bit in mask is set.
   public static long copy(float x, float y, int mask, long packed) {
      // Mask 3 takes both components from packed, and mask 0 uses x and y as given.
      float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int)(packed >> 32)) : x;
      float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int)(packed & 4294967295L)) : y;
      long xBits = Float.floatToRawIntBits(newX);
      // Masking the low half stops a negative y bit pattern from sign-extending over the x bits.
      return Float.floatToRawIntBits(newY) & 4294967295L | xBits << 32;
   }

   public static final float unpackX(long packed) {
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   public static final float unpackY(long packed) {
      return Float.intBitsToFloat((int)(packed & 4294967295L));
   }

   public static final long minus(long packed, long other) {
      // Component-wise: (3, 4) minus (1, 1) gives (2, 3).
      float x = Float.intBitsToFloat((int)(packed >> 32)) - Float.intBitsToFloat((int)(other >> 32));
      float y = Float.intBitsToFloat((int)(packed & 4294967295L)) - Float.intBitsToFloat((int)(other & 4294967295L));
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   public static final long plus(long packed, long other) {
      float firstX = Float.intBitsToFloat((int)(packed >> 32));
      float x = Float.intBitsToFloat((int)(other >> 32)) + firstX;
      float firstY = Float.intBitsToFloat((int)(packed & 4294967295L));
      float y = Float.intBitsToFloat((int)(other & 4294967295L)) + firstY;
      long xBits = Float.floatToRawIntBits(x);
      return Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
   }

   public static String format(long packed) {
      return "(" + unpackX(packed) + ", " + unpackY(packed) + ") px/sec";
   }

   @Override
   public final boolean equals(Object other) {
      // Compares raw bits, so 0.0 and -0.0 differ while identical NaN patterns are equal.
      boolean isVelocity = other instanceof Velocity;
      boolean equal = false;
      if(isVelocity) {
         long otherValue = ((Velocity)other).packedValue;
         if(this.packedValue == otherValue) {
            equal = true;
         }
      }
      return equal;
   }

   @Override
   public final int hashCode() {
      long value = this.packedValue;
      // Folds the high 32 bits into the low 32 before truncating.
      return (int)(value ^ value >>> 32);
   }

   @Override
   public final String toString() {
      // For example "(1.5, -2.0) px/sec".
      return format(this.packedValue);
   }
}
