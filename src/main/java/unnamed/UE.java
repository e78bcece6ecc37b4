package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** FocusRequester's companion requesters under their short names. */
public final class UE {
    public static final FocusRequester b = FocusRequester.Companion.getDefault();
    public static final FocusRequester c = FocusRequester.Companion.getCancel();

    private UE() {
    }
}
