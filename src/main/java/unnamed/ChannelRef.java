package unnamed;

/**
 * Pairs a channel with a name; SortComparator kind 2 reads only channel. As a backup the search
 * found (BackupChannelSearch), it also says how it was found: kind (ID the same channel, AUDIO a
 * likely copy, LISTED a channel the guide or schedule lists the event on), count, the reason or
 * network name, the listed programme's start (extra) and the event slot it carries.
 */
public final class ChannelRef {
    public final ChannelEntity channel;
    public final String name;
    public final ItemKind kind;
    public final int count;
    public final String extra;
    public final EventSlot slot;

    public ChannelRef(ChannelEntity channel, String name) {
        this(channel, null, 0, name, null, null);
    }

    public ChannelRef(ChannelEntity channel, ItemKind kind, int count, String name) {
        this(channel, kind, count, name, null, null);
    }

    public ChannelRef(ChannelEntity channel, ItemKind kind, int count, String name, String extra, EventSlot slot) {
        this.channel = channel;
        this.name = name;
        this.kind = kind;
        this.count = count;
        this.extra = extra;
        this.slot = slot;
    }

    /** How far the event slot's start lies from [timestamp]; a backup without a slot sorts last. */
    public long startDistance(long timestamp) {
        return slot == null ? Long.MAX_VALUE : Math.abs(slot.start - timestamp);
    }
}
