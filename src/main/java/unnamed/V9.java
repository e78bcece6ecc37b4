/*
 * Static pass-throughs to kotlin ArraysKt and java.util.Arrays, so ranges, nulls and copying
 * behave as those library functions do.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array functions (kotlin.collections.ArraysKt) under their short names. */
public final class V9 {

    private V9() {
    }

    /**
     * Copies from fromIndex up to but not including toIndex, so 1 and 3 give two bytes.
     */
    public static byte[] H0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    /** Fills the array with zeros. */
    public static void K0(byte[] array) {
        Arrays.fill(array, (byte) 0);
    }

    public static <T> List<T> N0(T[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /**
     * Returns a new array holding array's bytes followed by elements.
     */
    public static byte[] S0(byte[] array, byte[] elements) {
        return ArraysKt.plus(array, elements);
    }

    public static <T> List<T> X0(T[] array) {
        return ArraysKt.toList(array);
    }
}
