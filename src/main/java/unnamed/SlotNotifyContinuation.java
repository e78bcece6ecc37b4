/*
 * A suspend lambda body that, when run, publishes its owner's current slot index to the owner's
 * notifier and completes without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SlotNotifyContinuation
  extends SuspendBody
  implements EffectBlock
{
  public final SlotOwner owner;

  public SlotNotifyContinuation(SlotOwner owner, Continuation completion) {
    super(2, completion);
    this.owner = owner;
  }

  @Override
  public final Continuation create(Continuation completion, Object value) { return new SlotNotifyContinuation(this.owner, completion); }

  @Override
  public final Object invoke(Object receiver, Object completion) {
    CollectorScope scope = (CollectorScope) receiver;
    // Builds a fresh instance bound to the given completion, runs its body at once with Unit, and
    // returns Unit.
    SlotNotifyContinuation continuation = (SlotNotifyContinuation) create((Continuation) completion, scope);
    kotlin.Unit unit = UnitValue.INSTANCE;
    continuation.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultUtils.throwOnFailure(result);
    SlotOwner owner = this.owner;
    SlotNotifier notifier = owner.notifier;
    int slotIndex = owner.slotIndex;
    // slotIndex is read only when the body runs, so its value at that moment is the one published.
    notifier.publish(new Integer(slotIndex));
    return UnitValue.INSTANCE;
  }
}
