package unnamed;

/** A built one-time work request: the library's request. */
public final class OneTimeRequest {
    public final androidx.work.OneTimeWorkRequest request;

    public OneTimeRequest(androidx.work.OneTimeWorkRequest request) {
        this.request = request;
    }
}
