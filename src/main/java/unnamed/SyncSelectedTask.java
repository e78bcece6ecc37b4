/*
 * Coroutine step that copies items from a selected-items state into a selection controller.
 * combine builds a fresh task on the given continuation and runs its body at once with Unit; the
 * body adds each selected item that the controller's list lacks and that is not excluded, so
 * rerunning it adds nothing twice.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SyncSelectedTask extends SuspendLambda implements Combiner {
  public final State stateFlow;
  public final SelectionState controller;
  public final ExcludedItems excluded;

  public SyncSelectedTask(MutableState selected, SelectionState controller, ExcludedItems excluded, Continuation completion) {
    super(2, completion);
    this.stateFlow = selected;
    this.controller = controller;
    this.excluded = excluded;
  }

  @Override
  public Continuation create(Continuation completion, Object value) {
    // A fresh copy sharing the same state, controller and exclusion set; value is not used.
    return new SyncSelectedTask((MutableState) stateFlow, controller, excluded, completion);
  }

  @Override
  public Object combine(Object scope, Object completion) {
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    SyncSelectedTask task = (SyncSelectedTask) create((Continuation) completion, coroutineScope);
    Unit unit = Unit.INSTANCE;
    task.invokeSuspend(unit);
    return unit;
  }

  @Override
  public Object invokeSuspend(Object result) {
    // A failed result is rethrown before any item is touched.
    ErrorHandlersKt.throwOnFailure(result);
    for (SelectedItem item : (Set<SelectedItem>) stateFlow.getValue()) {
      SelectionOwner owner = this.controller;
      // Items already selected or excluded are left alone, e.g. a set {a, b} with a already
      // selected and b excluded adds nothing.
      if (!((List) owner.getState().selected.current.getValue()).contains(item) && !excluded.contains(item)) {
        owner.getState().add(item);
      }
    }
    return Unit.INSTANCE;
  }
}
