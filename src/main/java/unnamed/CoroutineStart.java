package unnamed;

/**
 * Start options for launching a coroutine.
 */
public enum CoroutineStart {
    /**
     * Constant order fixes ordinal values, so reordering changes ordinal().
     */
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;
}
