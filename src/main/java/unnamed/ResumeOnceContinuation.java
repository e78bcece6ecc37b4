/*
 * Runs a block under a given context and hands the result back to the wrapped continuation, doing
 * so at most once. The decision field moves from 0 to 2 when the result arrives first; in state 1
 * the result is dispatched through the intercepted continuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResumeOnceContinuation extends ScopedContinuation {
   // Decision state; the updater finds this field by its name.
   private volatile int _decision$volatile;
   /**
    * All reads and writes of the decision go through this updater so that only one thread can
    * claim a transition.
    */
   public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation.class, "_decision$volatile");

   public ResumeOnceContinuation(final Continuation cont, final CoroutineContext context) {
      super(cont, context);
   }

   public void afterCompletion(final Object result) {
      this.afterResume(result);
   }

   public void afterResume(Object result) {
      while(true) {
         // If the compare-and-set fails because another thread changed the state meanwhile, the
         // loop rereads it. Any state other than 0 or 1 means a result was already handled, so a
         // second one throws.
         switch (_decision$volatile) {
            case 0:
               if (decisionUpdater.compareAndSet(this, 0, 2)) {
                  return;
               }
               break;
            case 1:
               CoroutineSupport.resumeCancellableWith(CoroutineSupport.intercepted(this.continuation), Results.recoverResult(result), null);
               return;
            default:
               throw new IllegalStateException("Already resumed".toString());
         }
      }
   }
}
