/*
 * Snapshot of a pointer event: holds the pointer changes and an optional source that wraps an
 * Android MotionEvent. The constructor reads the button state and sets actionState. When a
 * platform event exists, its masked action is mapped to a small code. Otherwise the code is
 * derived from the pointer changes. currentMotionEvent is used both during construction and later
 * to reach the platform event.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public final class TouchState {
   public final List pointers;
   public final TouchSource eventSource;
   public final int buttonState;
   public int actionState;

   public TouchState(List pointers, TouchSource eventSource) {
      this.pointers = pointers;
      this.eventSource = eventSource;
      MotionEvent event = this.currentMotionEvent();
      // Button state is 0 when there is no platform event.
      this.buttonState = event != null ? event.getButtonState() : 0;
      MotionEvent metaEvent = this.currentMotionEvent();
      if (metaEvent != null) {
         metaEvent.getMetaState();
      }

      MotionEvent actionEvent = this.currentMotionEvent();
      int type = 1;
      // The scan stops at the first change: a terminal change gives 2, a boundary change leaves 1,
      // and a list with neither gives 3, as does an empty list.
      if (actionEvent == null) {
         // Without a platform event the type is derived from the pointer changes
         int size = pointers.size();
         int index = 0;
         while (true) {
            if (index >= size) {
               type = 3;
               break;
            }

            Candidate change = (Candidate) pointers.get(index);
            if (ComposerScope.isTerminal(change)) {
               type = 2;
               break;
            }

            if (ComposerScope.isBoundary(change)) {
               break;
            }

            index++;
         }
      } else {
         int actionMasked = actionEvent.getActionMasked();
         // Android masked actions map as follows: DOWN and POINTER_DOWN give 1, UP and POINTER_UP
         // give 2, MOVE and HOVER_MOVE give 3, HOVER_ENTER gives 4, HOVER_EXIT gives 5 and SCROLL
         // gives 6. Anything else, such as CANCEL (3), gives 0.
         switch (actionMasked) {
            case 0:
               type = 1;
               break;
            case 1:
               type = 2;
               break;
            case 2:
               type = 3;
               break;
            case 5:
               type = 1;
               break;
            case 6:
               type = 2;
               break;
            case 7:
               type = 3;
               break;
            case 8:
               type = 6;
               break;
            case 9:
               type = 4;
               break;
            case 10:
               type = 5;
               break;
            default:
               type = 0;
               break;
         }
      }

      this.actionState = type;
   }

   /**
    * Reads the MotionEvent stored in the source's event holder, or returns null when there is no
    * source.
    */
   public final MotionEvent currentMotionEvent() {
      TouchSource source = this.eventSource;
      MotionEvent event;
      if (source != null) {
         event = (MotionEvent) ((EventHolder) source.event).value;
      } else {
         event = null;
      }

      return event;
   }
}
