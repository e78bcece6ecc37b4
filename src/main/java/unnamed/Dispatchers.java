package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** The coroutine dispatchers of kotlinx.coroutines.Dispatchers as fields, under the names the code reads. */
public final class Dispatchers {

    /** Blocking background work (disk, network): the IO dispatcher. */
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
