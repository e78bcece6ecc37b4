/*
 * Handles key events for a screen. When the guide is enabled and no overlay, selected series or
 * dialog is showing, keys in the guide's action set are consumed, and keyAction runs on events of
 * type 2. Otherwise, on type 2 events, a key that maps to a character is appended to numberInput.
 * The returned Boolean says whether the event was handled.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Set;

public final class KeyEventFilter implements SingleArgFunction {
   public final StateValue dialogVisible;
   public final FlowSource keyAction;
   public final StateValue guideState;
   public final StateValue numberInput;
   public final StateValue selectedSeries;
   public final StateValue overlayVisible;

   public KeyEventFilter(StateValue guideState, StateValue overlayVisible, StateValue selectedSeries, StateValue dialogVisible, FlowSource keyAction, StateValue numberInput) {
      this.guideState = guideState;
      this.overlayVisible = overlayVisible;
      this.selectedSeries = selectedSeries;
      this.dialogVisible = dialogVisible;
      this.keyAction = keyAction;
      this.numberInput = numberInput;
   }

   @Override
   public final Object invoke(Object e) {
      KeyEvent keyEvent = ((KeyEventWrapper)e).event;
      Intrinsics.checkNotNullParameter(keyEvent, "e");
      // All four states must allow it; otherwise an action key falls through to the character
      // mapping below.
      if(GuideComposables.isEnabled(this.guideState) && !((Boolean)this.overlayVisible.getValue()).booleanValue() && this.selectedSeries.getValue() == null && !((Boolean)this.dialogVisible.getValue()).booleanValue()) {
         Set actionKeys = GuideComposables.actionKeys;
         KeyId keyId = new KeyId(KeyEvents.keyFromCode(keyEvent.getKeyCode()));
         if(actionKeys.contains(keyId)) {
            // Action keys are consumed for every event type, but the action runs only for type 2;
            // an exception from it is caught and wrapped, not rethrown.
            if(BitUtils.valueEquals(KeyEvents.eventType(keyEvent), 2)) {
               try {
                  this.keyAction.invoke();
               } catch (Throwable error) {
                  Results.failure(error);
               }
            }

            Boolean consumed = Boolean.TRUE;
            return consumed;
         }
      }

      boolean handled;
      if(!BitUtils.valueEquals(KeyEvents.eventType(keyEvent), 2)) {
         handled = false;
      } else {
         CodeMap keyCharacters = GuideComposables.keyCharacters;
         KeyId keyId = new KeyId(KeyEvents.keyFromCode(keyEvent.getKeyCode()));
         Character character = (Character)keyCharacters.get(keyId);
         if(character != null) {
            StateValue input = this.numberInput;
            // The old input with the new character appended is passed with 5 to limitLength before
            // being stored.
            input.setValue(StringFunctions.limitLength(5, (String)input.getValue() + character));
            handled = true;
         } else {
            handled = false;
         }
      }

      Boolean result = Boolean.valueOf(handled);
      return result;
   }
}
