/*
 * Holds the IO dispatcher under two names; both fields refer to the same instance, read once at
 * class load.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatcher for blocking background work (kotlinx.coroutines.Dispatchers.IO). */
public final class DispatcherPool {

    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher BACKGROUND = background;

    private DispatcherPool() {
    }
}
