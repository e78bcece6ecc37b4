package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** Focus rules: 4 a settings list row, right goes into the detail pane; 5 a provider card's switch, left goes back to its section in the list. */
public final class Yg implements rG {
    public final int kind;
    public final FocusRequester requester;

    public Yg(int kind, FocusRequester requester) {
        this.kind = kind;
        this.requester = requester;
    }

    @Override
    public final Object c(Object scope) {
        androidx.compose.ui.focus.FocusProperties properties = ((FocusPropertiesScope) scope).real;
        if (kind == 4) {
            properties.setRight(requester);
        } else {
            properties.setLeft(requester);
        }
        return EG0.a;
    }
}
