package unnamed;

/** Player settings the health loop reads. */
public final class PlayerTuning {
    /** Diagnostics mode: a fixed 15 s live target and a log line every fifth tick. */
    public static volatile boolean diagnostics;

    private PlayerTuning() {
    }
}
