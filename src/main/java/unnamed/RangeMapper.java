package unnamed;

/**
 * Holds one mapped position. The constructor maps origin from [0, rangeStart) onto [valueStart,
 * valueEnd) with the given padding.
 */
public final class RangeMapper {
   public final long anchor;
   public final long origin;
   public long cursor;
   public long rangeStart;
   public long valueStart;
   public long valueEnd;
   public final long padding;
   public long mappedValue;

   public RangeMapper(long anchor, long origin, long rangeStart, long valueStart, long valueEnd, long padding) {
      this.anchor = anchor;
      this.origin = origin;
      this.cursor = 0L;
      this.rangeStart = rangeStart;
      this.valueStart = valueStart;
      this.valueEnd = valueEnd;
      this.padding = padding;
      long mapped = mapRange(origin, 0L, rangeStart, valueStart, valueEnd, padding);
      this.mappedValue = mapped;
   }

   // Scales a position in [sourceStart, sourceEnd) onto [targetStart, targetEnd), pulls it back by the padding
   // and a twentieth of the scaled offset, then clamps it into the target range.
   public static long mapRange(long value, long sourceStart, long sourceEnd, long targetStart, long targetEnd, long padding) {
      // If either span is under two, the result is targetStart. This also keeps the divisor from
      // being zero.
      if (targetStart + 1L < targetEnd && sourceStart + 1L < sourceEnd) {
         float scale = (float)(targetEnd - targetStart) / (float)(sourceEnd - sourceStart);
         long scaled = (long)((float)(value - sourceStart) * scale);
         // Example: value 50, source [0,100), target [0,200) and padding 0 give scaled 100, then
         // 100 - 5 = 95, which is inside [0,199].
         long clamped = Ranges.coerceIn(scaled + targetStart - padding - scaled / 20L, targetStart, targetEnd - 1L);
         return clamped;
      } else {
         return targetStart;
      }
   }
}
