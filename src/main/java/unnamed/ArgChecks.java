package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's argument checks under the names the code calls. */
public final class ArgChecks {

    private ArgChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
