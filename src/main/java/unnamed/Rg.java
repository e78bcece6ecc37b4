/*
 * Holds the arguments of one SettingsScreens.mainSettings call so the row can be drawn again; o
 * reruns it with the same section, requesters and select callback on the composer it is handed.
 */
package unnamed;

/** Restarts SettingsScreens.mainSettings. */
public final class Rg implements vG {
    public final String selected;
    public final java.util.Map focusRequesters;
    public final androidx.compose.ui.focus.FocusRequester firstRequester;
    public final rG onSelect;
    public final int changed;

    public Rg(String selected, java.util.Map focusRequesters, androidx.compose.ui.focus.FocusRequester firstRequester, rG onSelect, int changed) {
        this.selected = selected;
        this.focusRequesters = focusRequesters;
        this.firstRequester = firstRequester;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        // changedArg goes unused; the stored flags go in with their lowest bit set.
        SettingsScreens.mainSettings(selected, focusRequesters, firstRequester, onSelect, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
