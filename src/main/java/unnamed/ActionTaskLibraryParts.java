/*
 * Holds a kind number and four untyped arguments, and getValue2 runs the branch that the kind
 * picks, casting each argument to the type that branch needs. Kinds 1 and 3 reset Compose state
 * values, launch a coroutine in the given scope and return Unit. Any other kind moves a
 * WorkManager work item into a foreground service. It first checks that the WorkSpec exists and is
 * unfinished. Then, under the processor's lock, it moves the worker into the foreground set and
 * starts the service, and it ends by sending a notify intent that carries the notification. That
 * branch returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.Map;
import java.util.UUID;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * ActionTask's kinds that nothing builds, moved unchanged: kind 1 and kind 3 (their coroutines,
 * ActionCoroutine and ResetCoroutine, are missing and no caller in the tree builds either kind),
 * and the default kind, WorkManager's setForegroundAsync body (WorkForegroundUpdater: the
 * processor moves the worker to the foreground service), which the real WorkManager runs itself.
 */
public final class ActionTaskLibraryParts {

    /**
     * The constructor only stores its arguments; nothing is checked until getValue2 casts them, so
     * a mismatched kind and argument set fails only there.
     */
    public ActionTaskLibraryParts(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    public final Object getValue2() {
        // What each argument means depends on kind alone; a wrong pairing surfaces as a
        // ClassCastException at the casts below.
        switch (this.kind) {
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                MutableState state = (MutableState) this.secondArg;
                Map map = (Map) this.thirdArg;
                String key = (String) this.fourthArg;
                // The state is set to null on the calling thread before the launch, so it is
                // already cleared when the coroutine begins with the map and key.
                state.setValue(null);
                BuildersKt.launch$default(scope, null, null, new ActionCoroutine(map, key, null), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                MutableState shownState = (MutableState) this.secondArg;
                MutableState busyState = (MutableState) this.thirdArg;
                // Both flags are set false synchronously, before the reset coroutine is launched
                // with the callback.
                Boolean off = Boolean.FALSE;
                shownState.setValue(off);
                busyState.setValue(off);
                ResetCallback callback = (ResetCallback) this.fourthArg;
                BuildersKt.launch$default(scope, null, null, new ResetCoroutine(callback, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                ForegroundTaskRunner receiver = (ForegroundTaskRunner) this.firstArg;
                UUID workId = (UUID) this.secondArg;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.thirdArg;
                Context applicationContext = (Context) this.fourthArg;

                String workIdStr = workId.toString();
                WorkSpec workSpec = receiver.workSpecDao.getWorkSpec(workIdStr);
                // A missing WorkSpec, or one whose state is finished, means the worker has already
                // returned its result, so the move is refused with IllegalStateException.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // Move the enqueued worker to the foreground and start the foreground service for it.
                Processor processor = (Processor) receiver.processor;
                // Every change to workers, foregroundWorkers and wakeLock happens under
                // processor.lock, so a concurrent move or completion never sees the worker in both
                // maps or in neither.
                synchronized (processor.lock) {
                    Logger.get().debug(Processor.TAG, "Moving WorkSpec (" + workIdStr + ") to the foreground");
                    WorkerWrapper remove = (WorkerWrapper) processor.workers.remove(workIdStr);
                    // Only a worker still present in workers is moved and gets a service start; if
                    // it is absent, that part is skipped but the notify intent below is still
                    // sent.
                    boolean isEnqueued = remove != null;
                    if (isEnqueued) {
                        // The wake lock is created and acquired only when none is held; later
                        // moves find it non-null and share it.
                        if (processor.wakeLock == null) {
                            PowerManager.WakeLock newWakeLock = WakeLocks.newWakeLock(processor.context, "ProcessorForegroundLck");
                            processor.wakeLock = newWakeLock;
                            newWakeLock.acquire();
                        }
                        processor.foregroundWorkers.put(workIdStr, remove);
                        Intent startIntent = SystemForegroundDispatcher.createStartForegroundIntent(processor.context, WorkSpecs.generationalId(remove.workSpec), foregroundInfo);
                        Context context = processor.context;
                        // From API 26 a foreground service must be started with
                        // startForegroundService; older versions use plain startService.
                        if (Build.VERSION.SDK_INT >= 26) {
                            ContextApi26.startForegroundService(context, startIntent);
                        } else {
                            context.startService(startIntent);
                        }
                    }
                }
                // The notify intent uses the WorkSpec looked up before the lock and carries the
                // notification id, service type, notification, work id and generation.
                GenerationalId genId = WorkSpecs.generationalId(workSpec);
                String tag = SystemForegroundDispatcher.ACTION_TAG;
                Intent intent = new Intent(applicationContext, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                intent.putExtra("KEY_WORKSPEC_ID", genId.workSpecId);
                intent.putExtra("KEY_GENERATION", genId.generation);
                applicationContext.startService(intent);
                return null;
            }
        }

    }

    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
}
