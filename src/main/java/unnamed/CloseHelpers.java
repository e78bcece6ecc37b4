package unnamed;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;

/** Kotlin's use { } ending (kotlin.io.CloseableKt.closeFinally) and coroutine context sums. */
public final class CloseHelpers {

    private CloseHelpers() {
    }

    /** Closes the resource; a failure while closing is added to the cause, if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
