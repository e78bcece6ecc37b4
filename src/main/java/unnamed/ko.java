package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The remembered holder of a composition's coroutine scope (rememberCoroutineScope's). */
public final class ko {
    public final CoroutineScope s;

    public ko(CoroutineScope scope) {
        this.s = scope;
    }
}
