/*
 * Continuation used while ChoreographerFrameClock.awaitFrame is suspended. On resume it stores the
 * result, sets label's sign bit to mark resumption, and calls awaitFrame again with itself to
 * continue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationBase {

  public ChoreographerFrameClock savedClock;
  public Function1 savedCallback;
  public Object result;
  public int label;
  public final ChoreographerFrameClock owner;

  public SuspendingContinuation(ChoreographerFrameClock choreographerFrameClock, Continuation continuation) {
    super(continuation);
    this.owner = choreographerFrameClock;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;

    return this.owner.awaitFrame(null, this);
  }
}
