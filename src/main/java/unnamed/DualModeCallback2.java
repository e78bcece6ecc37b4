/*
 * A Function1 whose behavior is fixed at construction by variant. Variant 0 stores incoming layout
 * data in the holder and forwards it to the callback. Any other value adds the callback to the
 * holder's listeners and returns a Disposable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DualModeCallback2 extends Lambda2 implements Function1 {
    public final int variant;
    public final SlotHolder state;
    public final Function1 callback;

    public DualModeCallback2(SlotHolder slotHolder, Function1 function1, int i) {
        super(1);
        this.variant = i;
        this.state = slotHolder;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Function1 function1 = this.callback;
        SlotHolder slotHolder = this.state;
        switch (i) {
            case 0:
                LayoutData layoutData = (LayoutData) obj;
                // In variant 0, either field may be null, and each null one is skipped.
                if (slotHolder != null) {
                    slotHolder.layoutState.setValue(layoutData);
                }
                if (function1 != null) {
                    function1.invoke(layoutData);
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                // Here state must be non-null, or the add call throws NullPointerException.
                slotHolder.listeners.add(function1);
                return new Disposable(slotHolder, 9, function1);
        }
    }
}
