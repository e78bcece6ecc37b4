package unnamed;

import kotlin.coroutines.Continuation;

/** kotlinx.coroutines' delay called with its continuation, as compiled suspend code calls it. */
public final class Delays {

    private Delays() {
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return kotlinx.coroutines.DelayKt.delay(timeMillis, continuation);
    }
}
