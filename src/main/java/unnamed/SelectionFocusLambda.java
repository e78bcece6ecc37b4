package unnamed;

import java.util.List;

/**
 * The focus properties of the home screen's top-row buttons (kind 0 search, kind 1 the profile
 * button): moving down goes to the card last given focus.
 */
public final class SelectionFocusLambda implements rG {
    public final List requesters;
    public final IntState selected;
    public final int kind;

    public SelectionFocusLambda(List requesters, IntState selected, int kind) {
        this.requesters = requesters;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object c(Object scope) {
        FocusPropertiesScope properties = (FocusPropertiesScope) scope;
        properties.setDown((androidx.compose.ui.focus.FocusRequester) requesters.get(selected.j()));
        return EG0.a;
    }
}
