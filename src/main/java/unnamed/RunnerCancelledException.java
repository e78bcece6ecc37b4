package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A [CancellationException] that includes the [runner] reference
 * that was cancelled.
 */
public final class RunnerCancelledException extends CancellationException {
   public final Delegate runner;

   public RunnerCancelledException(final Delegate runner) {
      super("Cancelled isolated runner");
      // The null check comes after super() because that call must be first.
      Intrinsics.checkNotNullParameter(runner, "runner");
      this.runner = runner;
   }
}
