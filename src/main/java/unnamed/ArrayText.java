package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's joinToString on arrays (kotlin.collections.ArraysKt) under the name the code calls. */
public final class ArrayText {

    private ArrayText() {
    }

    /** The bytes, each given by the transform, joined with no separator. */
    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
