/*
 * Enqueues a one-time SyncWorker run through WorkManager under the unique name
 * "welremex-sync-now". The run has the worker's constraints, a two-minute initial delay and a
 * boolean "manual" input. scheduleSync collects the state of each WorkInfo read through L() and
 * passes z as true only when none of them is RUNNING. A failed lookup counts as an empty list.
 * toString gives a fixed label only for kind 3.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.work.Data;
import androidx.work.WorkInfo;

import com.welremex.data.sync.SyncWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SyncScheduler {
    public final int kind;

    public SyncScheduler(int i) {
        this.kind = i;
    }

    // i is a default-argument mask: bit 2 resets z to false, bit 4 marks the run as manual
    public static void enqueueSync(SyncScheduler syncScheduler, Context context, boolean z, int i) {
        // getClass only forces a null check on the scheduler. None of its state is used.
        syncScheduler.getClass();
        Preconditions.checkNotNullParameter(context, "context");
        WorkRequestBuilder requestBuilder = (OneTimeRequestBuilder) new OneTimeRequestBuilder(SyncWorker.class).setConstraints(SyncWorker.syncConstraints);
        // scheduleSync always passes 4, so its runs carry manual set to true.
        Data inputData = new DataBuilder(0).put(Boolean.valueOf((i & 4) != 0), "manual").build();
        requestBuilder.workSpec.input = inputData;
        OneTimeRequest request = (OneTimeRequest) ((OneTimeRequestBuilder) requestBuilder.setInitialDelay(2L, TimeUnit.MINUTES)).build();
        // The int passed on is 1 when z survives the mask and 2 otherwise. Example: with i = 4,
        // bit 2 is clear, so z is kept.
        WorkManagerHolder.get(context).enqueueUniqueWork("welremex-sync-now", ((i & 2) != 0 ? false : z) ? 1 : 2, request);
    }

    public final void scheduleSync(Application application) {
        Object obj;
        try {
            Object obj2 = WorkManagerHolder.get(application).L().value.get();
            Preconditions.checkNotNullExpressionValue(obj2, "get(...)");
            Iterable iterable = (Iterable) obj2;
            ArrayList arrayList = new ArrayList(CollectionsUtil.collectionSizeOrDefault(iterable, 10));
            obj = arrayList;
            // collects the state of every known work
            for (WorkInfo workInfo : (Iterable<WorkInfo>) iterable) {
                arrayList.add(workInfo.getState());
            }
        } catch (Throwable th) {
            obj = ResultKt.failure(th);
        }
        List emptyList = EmptyList.INSTANCE;
        // If reading the work states threw, the empty list stands in, so nothing counts as
        // RUNNING.
        if (obj instanceof kotlin.Result.Failure) {
            obj = emptyList;
        }
        // Example: states [ENQUEUED, RUNNING] make z false, so 2 is passed on. An empty list or a
        // failed lookup makes z true, so 1 is passed on.
        enqueueSync(this, application, !((List) obj).contains(WorkInfo.State.RUNNING), 4);
    }

    public final String toString() {
        // Only kind 3 has its own label. Every other kind, including the 12 set by the no-argument
        // constructor, falls back to Object.toString.
        switch (this.kind) {
            case 3:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    public SyncScheduler() {
        this.kind = 12;
        // Both results are discarded, so these calls leave no state behind.
        Collections.emptyList();
        Collections.emptyList();
    }
}
