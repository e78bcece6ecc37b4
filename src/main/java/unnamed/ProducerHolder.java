/*
 * Session that also acts as a Listener2. It keeps the given source handler and a RingBuffer built
 * with the argument 7.
 */
package unnamed;

public final class ProducerHolder extends Session implements Listener2 {
    public final RingBuffer buffer;
    public final SourceFunction source;

    public ProducerHolder(SessionConfig config, SourceHandler source) {
        super(config);

        this.buffer = new RingBuffer(7);
        this.source = source;
    }
}
