package unnamed;

/** A built periodic work request: the library's request. */
public final class PeriodicWorkRequest {
    public final androidx.work.PeriodicWorkRequest request;

    public PeriodicWorkRequest(androidx.work.PeriodicWorkRequest request) {
        this.request = request;
    }
}
