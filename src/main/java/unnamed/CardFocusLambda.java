package unnamed;

import androidx.compose.ui.focus.FocusState;

/**
 * A home card's focus listener: while focused, the card is the one focus returns to (selected)
 * and the one the others move aside from (focused); when it loses focus no card is focused (-1).
 */
public final class CardFocusLambda implements rG {
    public final int index;
    public final IntState selected;
    public final IntState focused;

    public CardFocusLambda(int index, IntState selected, IntState focused) {
        this.index = index;
        this.selected = selected;
        this.focused = focused;
    }

    @Override
    public Object c(Object state) {
        FocusState focusState = (FocusState) state;
        jP.p(focusState, "it");
        if (focusState.isFocused()) {
            selected.setIntValue(index);
            focused.setIntValue(index);
        } else if (focused.j() == index) {
            focused.setIntValue(-1);
        }
        return EG0.a;
    }
}
