package unnamed;

/**
 * Deferred action that unregisters one item from its host when run.
 */
public final class DispatchTask implements cw {

    public final int phase;
    public final AbstractChannelHolder host;
    public final XU item;

    public DispatchTask(AbstractChannelHolder abstractChannelHolder, XU item, int phase) {
        this.phase = phase;
        this.host = abstractChannelHolder;
        this.item = item;
    }

    @Override
    public final void a() {
        // Both phases do the same thing: unregister the item. The phase value only selects a
        // branch and changes nothing.
        switch (this.phase) {
            case 0: {
                AbstractChannelHolder abstractChannelHolder = this.host;
                XU item = this.item;
                abstractChannelHolder.unregister(item);
                return;
            }
            default: {
                AbstractChannelHolder abstractChannelHolder2 = this.host;
                XU item2 = this.item;
                abstractChannelHolder2.unregister(item2);
                return;
            }
        }
    }
}
