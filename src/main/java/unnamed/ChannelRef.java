package unnamed;

/**
 * Pairs a channel with a name; SortComparator kind 2 reads only channel.
 */
public final class ChannelRef {
    public final ChannelEntity channel;
    public final String name;

    public ChannelRef(ChannelEntity channel, String name) {
        this.channel = channel;
        this.name = name;
    }
}
