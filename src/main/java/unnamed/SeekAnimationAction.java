/*
 * Function called with a time that starts a fresh SeekAnimation from the stored initial value and
 * specs, updates it once, and publishes it through the shared ObjectRef.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SeekAnimationAction extends Lambda2 implements Function1 {
  public final ObjectRef state;
  public final float threshold;
  public final SeekSpec spec;
  public final VelocityAnimationSpec velocitySpec;
  public final Function1 onFinished;
  public final Object initialValue;
  public final FiniteAnimationSpec animationSpec;

  public SeekAnimationAction(ObjectRef state, Object initialValue, SeekSpec spec, FiniteAnimationSpec animationSpec, VelocityAnimationSpec velocitySpec, float threshold, Function1 onFinished) {
    super(1);
    this.state = state;
    this.initialValue = initialValue;
    this.spec = spec;
    this.animationSpec = animationSpec;
    this.velocitySpec = velocitySpec;
    this.threshold = threshold;
    this.onFinished = onFinished;
  }

  @Override
  public final Object invoke(Object time) {
    // The argument must be a Number; its long value is used for both time arguments of the new
    // animation and as the update time.
    long it = ((Number) (time)).longValue();
    SeekAnimation animation = new SeekAnimation(initialValue, spec.getTypeConverter(), animationSpec, it, spec.getVelocityVector(), it, new VelocityFunction(0, velocitySpec));
    // Updated with the threshold and finish callback before being stored, so state.element never
    // holds an animation that has not been updated once.
    ComposeStateUtil.updateAnimation(animation, it, threshold, spec, velocitySpec, onFinished);
    state.element = animation;
    return Unit.INSTANCE;
  }
}
