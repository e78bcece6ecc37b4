package unnamed;

/** Player settings the health loop reads. */
public final class PlayerTuning {
    /**
     * Event mode, while a live event plays without a channel (EventHandler kind 8): a fixed 15 s
     * live target and a log line every fifth tick.
     */
    public static volatile boolean diagnostics;

    private PlayerTuning() {
    }
}
