/*
 * Thread factory whose kind picks the thread's name, its daemon flag and whether the runnable is
 * wrapped. Kind 0 runs the runnable directly, kind 1 wraps it in oW with mode 0, and any other
 * kind wraps it with mode 1.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class LinkThreadFactory implements ThreadFactory {

    public final int kind;

    public LinkThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0:
                Thread t = new Thread(runnable, "welremex-link");
                // Daemon threads do not keep the JVM running once every non-daemon thread has
                // ended.
                t.setDaemon(true);
                return t;
            case 1:
                Thread t2 = new Thread(new oW(runnable, 0), "WelreMexLiveLink");
                t2.setDaemon(true);
                return t2;
            default:
                // This default branch leaves the daemon flag unset.
                Thread t3 = new Thread(new oW(runnable, 1), "welremex-sync");
                return t3;
        }
    }
}
