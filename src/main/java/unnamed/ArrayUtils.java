package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array functions (kotlin.collections.ArraysKt) under the names the code calls. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    /** The array's non-null elements, in order. */
    public static ArrayList filterNotNull(Object[] array) {
        return (ArrayList) ArraysKt.filterNotNullTo(array, new ArrayList());
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** Fills the array with zeros. */
    public static void wipe(byte[] array) {
        Arrays.fill(array, (byte) 0);
    }
}
