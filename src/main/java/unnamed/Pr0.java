/*
 * Holds the arguments of one settingsRow call so that o can call it again with the composer it is
 * given. The constructor sets all ten fields once, and o passes them back in the same order; only
 * changed is altered on the way.
 */
package unnamed;

/** Restarts SettingsScreens.settingsRow. */
public final class Pr0 implements vG {
    public final String title;
    public final String icon;
    public final String description;
    public final String subtitle;
    public final androidx.compose.ui.focus.FocusRequester onFocused;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final rG onClick;
    public final boolean unread;
    public final int changed;
    public final int defaults;

    public Pr0(String title, String icon, String description, String subtitle, androidx.compose.ui.focus.FocusRequester onFocused, androidx.compose.ui.focus.FocusRequester focusRequester, rG onClick, boolean unread, int changed, int defaults) {
        this.title = title;
        this.icon = icon;
        this.description = description;
        this.subtitle = subtitle;
        this.onFocused = onFocused;
        this.focusRequester = focusRequester;
        this.onClick = onClick;
        this.unread = unread;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        // changed is passed on through si0.u with its lowest bit set, while defaults is passed on
        // as stored.
        SettingsScreens.settingsRow(title, icon, description, subtitle, onFocused, focusRequester, onClick, unread, (Composer) composer, si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
