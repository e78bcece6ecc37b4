/*
 * Callback that receives a new Position and pushes it into a RenderConfig, its selection state
 * and, when enabled, a selection observer. It always stores the position as pending and as the
 * current layout holder's start. The rest runs only when the enabled flag captured at construction
 * is true. State, bridge, handle, layout result and anchor provider are fixed final fields for the
 * life of each instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SelectionUpdater extends Lambda2 implements Function1 {
   public final RenderConfig $state;
   public final boolean $enabled;
   public final SelectionBridge $bridge;
   public final SelectionHandle $currentRawHandle;
   public final PositionSource $layoutResult;
   public final Indexer $anchorProvider;

   public SelectionUpdater(RenderConfig state, boolean enabled, SelectionBridge bridge, SelectionHandle currentRawHandle, PositionSource layoutResult, Indexer anchorProvider) {
      super(1);
      this.$state = state;
      this.$enabled = enabled;
      this.$bridge = bridge;
      this.$currentRawHandle = currentRawHandle;
      this.$layoutResult = layoutResult;
      this.$anchorProvider = anchorProvider;
   }

   @Override
   public final Object invoke(Object value) {
      Position position = (Position)value;
      RenderConfig state = this.$state;
      state.pendingPosition = position;
      LayoutHolder holder = state.layoutHolder();
      if (holder != null) {
         holder.startPosition = position;
      }

      if (this.$enabled) {
         HolderSingletonImpl selectionValue = state.selectionValue;
         PositionSource layoutResult = this.$layoutResult;
         SelectionHandle handle = this.$currentRawHandle;
         // In Selection mode, the handle is selected only while selectedFlag is set and the bridge
         // is active. The two anchor flags and the selection value are then refreshed. Cursor mode
         // updates only the selection value, and any other mode leaves it unchanged.
         if (state.selectionMode() == SelectionMode.Selection) {
            if ((Boolean)state.selectedFlag.getValue() && ((SelectionBridgeImpl)this.$bridge).isActive()) {
               handle.select();
            } else {
               handle.deselect();
            }

            Boolean startSelected = xk0.g(handle, true);
            state.anchorStart.setValue(startSelected);
            Boolean endSelected = xk0.g(handle, false);
            state.anchorEnd.setValue(endSelected);
            selectionValue.setValue(Sampler.sample(layoutResult.position));
         } else if (state.selectionMode() == SelectionMode.Cursor) {
            selectionValue.setValue(xk0.g(handle, true));
         }

         BitUtils.applyLayout(state, layoutResult, this.$anchorProvider);
         // The holder is fetched again instead of reusing the earlier one, because
         // BitUtils.applyLayout runs in between.
         LayoutHolder current = state.layoutHolder();
         if (current != null) {
            SelectionSession session = state.selectionSession;
            if (session != null && state.canUpdate()) {
               Position start = current.startPosition;
               // The observer is notified only with a valid start and a non-null end, and only
               // while canUpdate holds and a session exists.
               if (start != null && start.isValid()) {
                  Position end = current.endPosition;
                  if (end != null) {
                     PositionSupplier startSupplier = new PositionSupplier(21, start);
                     Yi0 startBounds = ComposeStateUtil.constraintsOf(start);
                     Yi0 span = start.distanceTo(end, false);
                     // Only the session that is currently registered reports the change.
                     if (Intrinsics.areEqual((SelectionSession)session.holder.current.get(), session)) {
                        SelectionObserver observer = session.observer;
                        LayoutData layoutData = current.layoutData;
                        observer.onSelectionChanged(this.$layoutResult, this.$anchorProvider, layoutData, startSupplier, startBounds, span);
                     }
                  }
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
