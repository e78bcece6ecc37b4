package unnamed;

/** Keeps whether a sheet's content holds the focus (its focus state's hasFocus). */
public final class FocusChangeHandler implements rG {
    public final MutableState focused;
    public final int kind;

    public FocusChangeHandler(MutableState focused, int kind) {
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public final Object c(Object state) {
        focused.setValue(((androidx.compose.ui.focus.FocusState) state).getHasFocus());
        return EG0.a;
    }
}
