package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** The dispatcher for blocking background work (kotlinx.coroutines.Dispatchers.IO). */
public final class WorkerDispatchers {

    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private WorkerDispatchers() {
    }
}
