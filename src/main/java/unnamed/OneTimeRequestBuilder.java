/*
 * Turns the settings gathered in WorkRequestBuilder into a WorkManager one-time request wrapped in
 * OneTimeRequest; build may be called once the worker class, constraints, workSpec and backoff
 * fields hold their final values.
 */
package unnamed;

import androidx.work.ListenableWorker;

import java.util.concurrent.TimeUnit;

/** A one-time work request being built; its input and initial delay are set on workSpec. */
public final class OneTimeRequestBuilder extends WorkRequestBuilder {
    public OneTimeRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }

    @Override
    public OneTimeRequest build() {
        // Constraints and the initial delay are always applied, and workSpec.initialDelay is read
        // as milliseconds, so 5000 means a five-second delay.
        androidx.work.OneTimeWorkRequest.Builder b = new androidx.work.OneTimeWorkRequest.Builder(workerClass)
                .setConstraints(constraints)
                .setInitialDelay(workSpec.initialDelay, TimeUnit.MILLISECONDS);
        // With no input, setInputData is not called and the request keeps the library's empty
        // input.
        if (workSpec.input != null) {
            b.setInputData(workSpec.input);
        }
        // A negative backoffDelay skips this call, leaving WorkManager's default backoff criteria
        // in place.
        if (backoffDelay >= 0) {
            b.setBackoffCriteria(backoffPolicy(), backoffDelay, backoffUnit);
        }
        return new OneTimeRequest(b.build());
    }
}
