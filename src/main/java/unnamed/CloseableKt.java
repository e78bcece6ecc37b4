package unnamed;

import java.io.Closeable;

/** Kotlin's use { } ending (kotlin.io.CloseableKt.closeFinally) under the name the code calls. */
public final class CloseableKt {

    private CloseableKt() {
    }

    /** Closes the resource; a failure while closing is added to the cause, if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
