package unnamed;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Unique work to enqueue under a name: the library's WorkContinuationImpl. policy is the
 * ExistingWorkPolicy ordinal plus one (2 is KEEP).
 */
public final class WorkContinuation {
    public final WorkContinuationImpl impl;

    public WorkContinuation(WorkManagerHolder wm, String name, int policy, List<?> work) {
        List<WorkRequest> requests = new ArrayList<>();
        for (Object w : work) {
            requests.add(w instanceof PeriodicWorkRequest ? ((PeriodicWorkRequest) w).request : (WorkRequest) w);
        }
        this.impl = new WorkContinuationImpl(wm.impl, name, ExistingWorkPolicy.values()[policy - 1], requests);
    }

    public Operation enqueue() {
        return impl.enqueue();
    }
}
