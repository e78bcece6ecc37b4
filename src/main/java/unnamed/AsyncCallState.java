package unnamed;

/**
 * This is a plain mutable holder: fields are read and written directly, with no synchronization.
 */
public final class AsyncCallState {

    public Object value;
    public Combiner listener;
    public TaskScope scope;
    public i30 job;
    public boolean started;
    public boolean cancelled;
}
