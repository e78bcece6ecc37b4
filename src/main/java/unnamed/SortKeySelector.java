package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** Focus rules by kind; 16: focus stays inside a bottom sheet (leaving it in any direction is cancelled). */
public final class SortKeySelector implements rG {
    public final int kind;

    public SortKeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object scope) {
        androidx.compose.ui.focus.FocusProperties properties = ((FocusPropertiesScope) scope).real;
        properties.setExit(direction -> FocusRequester.Companion.getCancel());
        return EG0.a;
    }
}
