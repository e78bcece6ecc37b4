package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's asList (a list view of an array, kotlin.collections.ArraysKt) under the name the code calls. */
public final class ArrayViews {

    private ArrayViews() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
