package unnamed;

/** A focus properties block by kind. Kind 3 (the home cards): moving up goes to the requester (the search button). */
public final class FocusLambda implements rG {
    public final int kind;
    public final androidx.compose.ui.focus.FocusRequester requester;

    public FocusLambda(int kind, androidx.compose.ui.focus.FocusRequester requester) {
        this.kind = kind;
        this.requester = requester;
    }

    @Override
    public Object c(Object scope) {
        ((FocusPropertiesScope) scope).setUp(requester);
        return EG0.a;
    }
}
