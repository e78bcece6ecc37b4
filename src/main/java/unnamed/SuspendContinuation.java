/*
 * Paused state of a call into Handle.resume for one owner. Resuming stores the delivered value in
 * argument, sets the sign bit of label and re-enters Handle.resume with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
  // fields
  public Object result;
  public CoverHolder lock;
  public Object argument;
  public int label;
  public final Handle owner;

  // initializers
  public SuspendContinuation(Handle owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  // public methods
  @Override
  public final Object invokeSuspend(Object params) {
    this.argument = params;
    this.label |= Integer.MIN_VALUE;
    return Handle.resume(this.owner, null, this);
  }
}
