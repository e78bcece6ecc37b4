/*
 * Runnable whose kind chooses between two jobs, with the five generic fields read as different
 * types per kind. Kind 0 releases an AudioTrack, then notifies, signals and updates the shared
 * release-executor count. Any other kind runs a Function0 and reports its outcome to two
 * listeners, inside a trace section when tracing is on.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Trace;
import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public TaskRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         AudioTrack audioTrack = (AudioTrack)this.first;
         AudioSinkErrorListener listener = (AudioSinkErrorListener)this.second;
         Handler handler = (Handler)this.third;
         DummyComponents components = (DummyComponents)this.fourth;
         ResourceHolder releasedSignal = (ResourceHolder)this.fifth;

         // Flush and release sit in try, so the listener post, the signal and the executor count
         // are handled even when release throws.
         try {
            audioTrack.flush();
            audioTrack.release();
         } finally {
            // Posting is skipped when there is no listener or when the handler's looper thread has
            // already ended.
            if (listener != null && handler.getLooper().getThread().isAlive()) {
               handler.post(new ErrorNotifier(listener, 5, components));
            }

            releasedSignal.close();
            // The shared release executor is shut down once no release is pending.
            synchronized(ReleaseExecutors.LOCK) {
               if (--ReleaseExecutors.activeCount == 0) {
                  ReleaseExecutors.executor.shutdown();
                  ReleaseExecutors.executor = null;
               }
            }
         }

         return;
      }
      default: {
         String label = (String)this.second;
         Function0 task = (Function0)this.third;
         ResultListener listener = (ResultListener)this.fourth;
         Completion completion = (Completion)this.fifth;
         ((DummyComponents)this.first).getClass();
         // The tracing decision is made once, so endSection runs only when beginSection did.
         boolean tracing = xk0.f();

         try {
            if (tracing) {
               Intrinsics.checkNotNullParameter(label, "label");
               Trace.beginSection(xk0.r(label));
            }

            try {
               task.invoke();
               MarkerObject success = ComposeConstantHolder.successMarker;
               listener.onResult(success);
               completion.onResult(success);
            } catch (Throwable error) {
               listener.onResult(new FailureResult(error));
               completion.onError(error);
            }
         } finally {
            if (tracing) {
               Trace.endSection();
            }
         }

         return;
      }
      }
   }
}
