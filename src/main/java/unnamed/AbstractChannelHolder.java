/*
 * Abstract base declaring the operations each subclass supplies: registering and unregistering a
 * ChannelObserver, and creating a ChannelState handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AbstractChannelHolder {
    public AbstractChannelHolder() {
        // the reference is created but never kept
        new AtomicReference<>(null);
    }

    public abstract void register(ChannelObserver observer);

    public abstract ChannelState createHandler();

    public abstract void unregister(ChannelObserver observer);
}
