package unnamed;

/**
 * The sidebar's focusProperties block (kind 0): focus entering the sidebar goes to the selected
 * item when the route is one of its sections (the only item given the requester); otherwise the
 * default rule applies. Kind 1 is that enter rule.
 */
public final class SidebarFocusProperties implements rG {
    public final boolean hasSelected;
    public final androidx.compose.ui.focus.FocusRequester requester;
    public final int kind;

    public SidebarFocusProperties(boolean hasSelected, androidx.compose.ui.focus.FocusRequester requester, int kind) {
        this.hasSelected = hasSelected;
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public Object c(Object arg) {
        if (kind == 0) {
            ((FocusPropertiesScope) arg).a(new SidebarFocusProperties(hasSelected, requester, 1));
            return EG0.a;
        }
        return hasSelected ? requester : androidx.compose.ui.focus.FocusRequester.Companion.getDefault();
    }
}
