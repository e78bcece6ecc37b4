package unnamed;

/**
 * The runnable LinkThreadFactory runs each thread through (kind 0: the live link thread, 1: sync
 * threads). The build gives no more of it than its runnable, so it runs the runnable as it is.
 */
public final class oW implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public oW(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        runnable.run();
    }
}
