/*
 * Handles menu and confirm keys in one of two modes chosen by constructor. Kind 0 records a long
 * press in a MutableState and picks between the two actions on the type 1 event. Kind 1 keeps two
 * flags in a boolean array: it fires the primary action during the hold once a long press appears,
 * and the secondary action on release after a short press. Handled keys return TRUE, and unrelated
 * keys return FALSE.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandler implements rG {
    public final int kind;
    /**
     * Holds a MutableState for kind 0 or a boolean[2] for kind 1, and c casts it according to
     * kind.
     */
    public final Object state;
    /**
     * Runs on menu and on long press. Kind 0 allows it to be null and then does not consume menu.
     */
    public final ValueProvider2 primaryAction;
    public final ValueProvider2 secondaryAction;

    public KeyEventHandler(ValueProvider2 valueProvider2, ValueProvider2 valueProvider22, MutableState longPressState) {
        this.kind = 0;
        this.primaryAction = valueProvider2;
        this.secondaryAction = valueProvider22;
        this.state = longPressState;
    }

    public KeyEventHandler(ValueProvider2 valueProvider2, boolean[] zArr, ValueProvider2 valueProvider22) {
        this.kind = 1;
        this.primaryAction = valueProvider2;
        this.state = zArr;
        this.secondaryAction = valueProvider22;
    }

    @Override
    public final Object c(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                ArgChecks.checkParam(keyEvent, "e");
                // With no primary action, menu is not a confirm key either, so the call ends by
                // returning FALSE.
                if (Keys.matches(KeyEvents.keyOf(keyEvent.getKeyCode()), Keys.menuKey) && this.primaryAction != null) {
                    if (BitUtils.isEventType(KeyEvents.typeOf(keyEvent), 1)) {
                        this.primaryAction.getValue2();
                    }
                    return Boolean.TRUE;
                }
                if (Keys.matches(KeyEvents.keyOf(keyEvent.getKeyCode()), Keys.centerKey) || Keys.matches(KeyEvents.keyOf(keyEvent.getKeyCode()), Keys.enterKey) || Keys.matches(KeyEvents.keyOf(keyEvent.getKeyCode()), Keys.numpadEnterKey)) {
                    MutableState longPressState = (MutableState) this.state;
                    // A type 2 event that Android marks as a long press only sets the flag; the
                    // action waits for the type 1 event.
                    if (BitUtils.isEventType(KeyEvents.typeOf(keyEvent), 2) && keyEvent.isLongPress()) {
                        longPressState.setValue(Boolean.TRUE);
                    } else if (BitUtils.isEventType(KeyEvents.typeOf(keyEvent), 1)) {
                        // Runs primary if a long press was flagged and primary exists, otherwise
                        // secondary, then clears the flag so the next press starts fresh.
                        if (((Boolean) longPressState.getValue()).booleanValue() && this.primaryAction != null) {
                            this.primaryAction.getValue2();
                        } else {
                            this.secondaryAction.getValue2();
                        }
                        longPressState.setValue(Boolean.FALSE);
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).event;
                ArgChecks.checkParam(keyEvent2, "e");
                if (Keys.matches(KeyEvents.keyOf(keyEvent2.getKeyCode()), Keys.menuKey)) {
                    if (BitUtils.isEventType(KeyEvents.typeOf(keyEvent2), 1)) {
                        // Unlike kind 0, this branch calls primaryAction without a null check.
                        this.primaryAction.getValue2();
                    }
                    return Boolean.TRUE;
                }
                if (Keys.matches(KeyEvents.keyOf(keyEvent2.getKeyCode()), Keys.centerKey) || Keys.matches(KeyEvents.keyOf(keyEvent2.getKeyCode()), Keys.enterKey) || Keys.matches(KeyEvents.keyOf(keyEvent2.getKeyCode()), Keys.numpadEnterKey)) {
                    int type = KeyEvents.typeOf(keyEvent2);
                    // flags[0]: press started, flags[1]: long press already handled
                    boolean[] flags = (boolean[]) this.state;
                    if (BitUtils.isEventType(type, 2)) {
                        // Repeat count 0 marks a fresh press and clears the handled flag left from
                        // any earlier press.
                        if (keyEvent2.getRepeatCount() == 0) {
                            flags[0] = true;
                            flags[1] = false;
                        } else if (flags[0] && !flags[1] && keyEvent2.isLongPress()) {
                            flags[1] = true;
                            this.primaryAction.getValue2();
                        }
                    } else if (BitUtils.isEventType(type, 1)) {
                        // A press is short when it started and no long press fired. For example,
                        // holding until primary fires and then releasing gives false, so secondary
                        // is skipped. Both flags reset either way.
                        boolean shortPress = flags[0] && !flags[1];
                        flags[0] = false;
                        flags[1] = false;
                        if (shortPress) {
                            this.secondaryAction.getValue2();
                        }
                    } else {
                        // Other event types on confirm keys are reported as not consumed.
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
                return Boolean.FALSE;
        }
    }
}
