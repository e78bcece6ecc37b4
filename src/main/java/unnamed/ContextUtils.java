package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine context sums (CoroutineContext.plus) under the name the code calls. */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
