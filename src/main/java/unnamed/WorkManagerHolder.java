package unnamed;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.WorkQuery;
import androidx.work.impl.WorkManagerImpl;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/** The app's work manager: the library's WorkManagerImpl. */
public final class WorkManagerHolder {
    public final WorkManagerImpl impl;

    private WorkManagerHolder(WorkManagerImpl impl) {
        this.impl = impl;
    }

    public static WorkManagerHolder get(Context context) {
        return new WorkManagerHolder(WorkManagerImpl.getInstance(context));
    }

    /** policy is the ExistingWorkPolicy ordinal plus one, as WorkContinuation takes it. */
    public Operation enqueueUniqueWork(String name, int policy, OneTimeRequest request) {
        return impl.enqueueUniqueWork(name, ExistingWorkPolicy.values()[policy - 1], request.request);
    }

    /** The state of every work known to the work manager; value is its future. */
    public WorkInfosQuery L() {
        return new WorkInfosQuery(impl.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.values())));
    }

    /** A pending query of work infos: the library's future. */
    public static final class WorkInfosQuery {
        public final ListenableFuture<List<WorkInfo>> value;

        WorkInfosQuery(ListenableFuture<List<WorkInfo>> value) {
            this.value = value;
        }
    }
}
