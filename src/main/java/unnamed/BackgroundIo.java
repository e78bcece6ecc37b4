package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** One background thread for small file writes, in order. */
public final class BackgroundIo {
    public static final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "WelreMexIo");
        t.setDaemon(true);
        return t;
    });

    private BackgroundIo() {
    }
}
