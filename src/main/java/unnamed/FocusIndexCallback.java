package unnamed;

/** The focus-change callback of a row's item (onFocusChanged): when the item gains focus, onFocused gets its index. */
public final class FocusIndexCallback implements rG {
    public final int index;
    public final int kind;
    public final rG onFocused;

    public FocusIndexCallback(int index, int kind, rG onFocused) {
        this.index = index;
        this.kind = kind;
        this.onFocused = onFocused;
    }

    @Override
    public final Object c(Object state) {
        if (((androidx.compose.ui.focus.FocusState) state).isFocused()) {
            this.onFocused.invoke(this.index);
        }
        return kotlin.Unit.INSTANCE;
    }
}
