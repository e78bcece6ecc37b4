package unnamed;

/** Marks the application class; the code reads nothing through this type. */
public interface SyncScopeHolder {
}
