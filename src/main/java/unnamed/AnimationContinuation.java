/*
 * Holds the paused state of a call that animates a FloatAnimator toward 0. Resuming stores the
 * delivered value and flags the label, then re-enters animateTo with this same object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimationContinuation extends ContinuationBase {
  // fields
  public FloatAnimator current;
  public Object result;
  public int label;
  public final FloatAnimator animatable;

  // initializers
  public AnimationContinuation(FloatAnimator $this$tryRestore, Continuation continuation) {
    super(continuation);
    this.animatable = $this$tryRestore;
  }

  // public methods
  @Override
  public final Object invokeSuspend(Object params) {
    this.result = params;
    // Sets the sign bit of label before re-entering, so the flag travels with the continuation
    // that animateTo receives.
    this.label |= Integer.MIN_VALUE;
    return this.animatable.animateTo(0.0f, this);
  }
}
