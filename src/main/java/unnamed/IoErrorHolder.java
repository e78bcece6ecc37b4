package unnamed;

/** Remembers that a read failed with an I/O error (MultiCaseFunction kind 1 sets it). */
public final class IoErrorHolder {
    public volatile boolean hadIoError;
}
