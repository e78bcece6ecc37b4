package unnamed;

/** FocusRequester's companion requesters under the name some code reads them by (see UE). */
public final class FocusRequester {
    public static final androidx.compose.ui.focus.FocusRequester b = UE.b;
    public static final androidx.compose.ui.focus.FocusRequester Default = UE.b;

    private FocusRequester() {
    }
}
