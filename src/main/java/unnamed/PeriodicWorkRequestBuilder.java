/*
 * Turns the settings gathered in WorkRequestBuilder into a WorkManager periodic request wrapped in
 * PeriodicWorkRequest. Unlike the one-time builder, it sets no input data and no initial delay.
 */
package unnamed;

import androidx.work.ListenableWorker;

import java.util.concurrent.TimeUnit;

/** A periodic work request being built; its interval and flex are set on workSpec. */
public final class PeriodicWorkRequestBuilder extends WorkRequestBuilder {
    public PeriodicWorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        super(workerClass);
    }

    @Override
    public PeriodicWorkRequest build() {
        // The interval and flex are both read from workSpec as milliseconds; the flex window lets
        // the run happen within the end of each interval.
        androidx.work.PeriodicWorkRequest.Builder b = new androidx.work.PeriodicWorkRequest.Builder(
                workerClass, workSpec.intervalDuration, TimeUnit.MILLISECONDS,
                workSpec.flexDuration, TimeUnit.MILLISECONDS)
                .setConstraints(constraints);
        // A negative backoffDelay leaves WorkManager's default backoff criteria.
        if (backoffDelay >= 0) {
            b.setBackoffCriteria(backoffPolicy(), backoffDelay, backoffUnit);
        }
        return new PeriodicWorkRequest(b.build());
    }
}
