/*
 * Collects a worker's request settings through chained setters that each return this, for a
 * subclass's build() to turn into a request.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;

import java.util.concurrent.TimeUnit;

/**
 * A work request being built: the settings are held here and build() hands them to the library's
 * builder.
 */
public abstract class WorkRequestBuilder {
    public final Class<? extends ListenableWorker> workerClass;
    public final WorkSpec workSpec = new WorkSpec();
    public Constraints constraints = Constraints.NONE;
    /**
     * Stays -1 until setBackoffCriteria stores a delay.
     */
    public long backoffDelay = -1L;
    public TimeUnit backoffUnit = TimeUnit.MILLISECONDS;

    protected WorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.workerClass = workerClass;
    }

    public final WorkRequestBuilder setConstraints(Constraints constraints) {
        this.constraints = constraints;
        return this;
    }

    /** Backoff with the library's default (exponential) policy. */
    public final WorkRequestBuilder setBackoffCriteria(long delay, TimeUnit unit) {
        this.backoffDelay = delay;
        this.backoffUnit = unit;
        return this;
    }

    public final WorkRequestBuilder setInitialDelay(long delay, TimeUnit unit) {
        // Stored in milliseconds, so 2 MINUTES becomes 120000; a negative delay converts to a
        // negative count.
        this.workSpec.initialDelay = unit.toMillis(delay);
        return this;
    }

    /**
     * Always EXPONENTIAL, whatever setBackoffCriteria received.
     */
    protected final BackoffPolicy backoffPolicy() {
        return BackoffPolicy.EXPONENTIAL;
    }

    /**
     * Each subclass decides the concrete type it returns.
     */
    public abstract Object build();
}
