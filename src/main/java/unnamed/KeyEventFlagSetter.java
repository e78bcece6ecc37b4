/*
 * Key event callback that sets a boolean state to true when the event's type matches 2. Both
 * switch branches run the same check, so variant does not change the result.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventFlagSetter implements UnaryCallback {
    public final int variant;
    public final MutableState state;

    public KeyEventFlagSetter(MutableState observableValue, int i) {
        this.variant = i;
        this.state = observableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                KeyEvent it = ((KeyEventWrapper) obj).event;
                if (BitUtils.sameType(KeyEvents.typeOf(it), 2)) {
                    this.state.setValue(Boolean.TRUE);
                }
                // Returns false whether or not the flag was set, and the state is never set back
                // to false here.
                return Boolean.FALSE;
            default:
                KeyEvent it2 = ((KeyEventWrapper) obj).event;
                if (BitUtils.sameType(KeyEvents.typeOf(it2), 2)) {
                    this.state.setValue(Boolean.TRUE);
                }
                return Boolean.FALSE;
        }
    }
}
