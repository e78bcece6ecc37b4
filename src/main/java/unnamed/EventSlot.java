package unnamed;

/**
 * The event a backup carries, as the schedule lists it: its start and the backup's place among
 * the event's channels (1 the first listed).
 */
public final class EventSlot {
    public final long start;
    public final int slot;

    public EventSlot(long start, int slot) {
        this.start = start;
        this.slot = slot;
    }
}
