package unnamed;

public final class CounterHolder {
    /**
     * Every holder gets its own counter, starting at 0 when the holder is created.
     */
    public final Counter counter = VotePageKt.createCounter(0);
}
