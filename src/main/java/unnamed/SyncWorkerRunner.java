/*
 * Runs as a coroutine body that, once started, asks the sync worker's retry policy to schedule a
 * sync for the target held by the captured SyncWorkerState. invoke creates a fresh runner sharing
 * the same source and runs its body at once, returning Unit.
 */
package unnamed;

import com.welremex.data.sync.SyncWorker;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SyncWorkerRunner extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SyncWorkerState source;

   public SyncWorkerRunner(SyncWorkerState source, Continuation completion) {
      super(2, completion);
      this.source = source;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new SyncWorkerRunner(this.source, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call gets its own instance, so runs started from one runner do not share continuation
      // state.
      SyncWorkerRunner runner = (SyncWorkerRunner) this.create((Continuation) completion, scope);
      Unit unit = Unit.INSTANCE;
      runner.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, before any sync is scheduled.
      ResultKt.throwOnFailure(result);
      SyncWorker.retryPolicy.scheduleSync(source.syncTarget());
      return Unit.INSTANCE;
   }
}
