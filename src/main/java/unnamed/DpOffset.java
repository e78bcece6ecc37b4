/*
 * Value wrapper for an offset packed into one long, x as float bits in the high 32 bits and y in
 * the low 32; equality and hashing use the packed long alone.
 */
package unnamed;

public final class DpOffset {
  public final long packedValue;

  public DpOffset(long packedValue) {
    this.packedValue = packedValue;
  }

  public static String formatDpOffset(long v) {
    if (v == 9205357640488583168L) { // both halves NaN
      return "DpOffset.Unspecified";
    }
    // The shift and int cast keep the high 32 bits; the mask keeps the low 32, so neither half
    // leaks into the other.
    float x = Float.intBitsToFloat((int) (v >> 32));
    float y = Float.intBitsToFloat((int) (v & 4294967295L));
    return
        "("
      + Dp.toString(x)
      + ", "
      + Dp.toString(y)
      + ")";
  }

  public boolean equals(Object other) {
    if (!(other instanceof DpOffset)) return false;
    else {
      long otherValue = ((DpOffset) other).packedValue;
      return this.packedValue == otherValue;
    }
  }

  public int hashCode() {
    long value = this.packedValue;
    // Folds the high half into the low half, as Long.hashCode does.
    return ((int) (value ^ (value >>> 32)));
  }

  public String toString() {
    return formatDpOffset(this.packedValue);
  }
}
