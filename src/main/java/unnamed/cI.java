/*
 * Keeps a sectionHeader call's title, first flag and flag ints so the runtime can repeat it.
 */
package unnamed;

/** Restarts SettingsScreens.sectionHeader (kind 1). */
public final class cI implements vG {
    public final String title;
    public final boolean first;
    public final int changed;
    public final int defaults;
    public final int kind;

    public cI(String title, boolean first, int changed, int defaults, int kind) {
        this.title = title;
        this.first = first;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        // The changed bits get their lowest bit set, while defaults is passed on as stored.
        SettingsScreens.sectionHeader(title, first, (Composer) composer, si0.u(changed | 1), defaults);
        return EG0.a;
    }
}
