/*
 * Runs one of two callback methods each time its value is read, picked by the fixed kind. It
 * returns the shared unit value whichever branch ran.
 */
package unnamed;

/**
 * Kind 0 confirms through the callback; any other kind cancels.
 */
public final class CancellableAction extends Lambda2 implements ValueProvider2 {
   public final int kind;
   public final PairingSettings callback;

   public CancellableAction(PairingSettings callback, int kind) {
      super(0);
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object getValue2() {
      switch(this.kind) {
      case 0:
         this.callback.onConfirm();
         break;
      default:
         this.callback.onCancel();
      }

      return UnitValue.INSTANCE;
   }
}
