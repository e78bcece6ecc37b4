package unnamed;

/** The type of SyncWorker's companion object, which holds the sync constraints. */
public abstract class SyncWorkerCompanion {
}
