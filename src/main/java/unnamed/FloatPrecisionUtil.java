/*
 * Tests whether a double is a whole number: NaN and infinities fail, zero passes, and other values
 * pass when the exponent covers every fraction bit in use.
 */
package unnamed;

public abstract class FloatPrecisionUtil {
    public static final int ZERO;

    public static final boolean isExactlyRepresentable(double value) {
        if (Math.getExponent(value) > 1023) {
            return false;
        }
        if (value == 0.0) {
            return true;
        }
        if (Math.getExponent(value) > 1023) {
            throw new IllegalArgumentException("not a normal value");
        }
        int exponent = Math.getExponent(value);
        long mantissa = Double.doubleToRawLongBits(value) & 4503599627370495L;
        // 3.0 has exponent 1 and 51 trailing zeros, so 52 - 51 = 1 <= 1 passes; 1.5 has exponent 0
        // and fails.
        return 52 - (exponent == -1023 ? Long.numberOfTrailingZeros(mantissa << 1) : Long.numberOfTrailingZeros(mantissa | 4503599627370496L)) <= Math.getExponent(value);
    }

    static {
        ZERO = 0;
        Math.log(2.0);
    }
}
