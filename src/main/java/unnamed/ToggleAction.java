package unnamed;

import kotlin.jvm.functions.Function1;

/** The search field's focus listener (VotePageKt.SearchField): keeps whether the field has focus in its state. */
public final class ToggleAction implements Function1<Object, Object> {
    public final MutableState focused;
    public final int kind;

    public ToggleAction(MutableState focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        focused.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) state).isFocused()));
        return EG0.a;
    }
}
