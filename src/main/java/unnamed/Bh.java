/*
 * Keeps the arguments of one of two settings composables so that a restart can call it again with
 * the same values.
 */
package unnamed;

/** Restarts SettingsScreens.pageHeader (kind 9) or SettingsScreens.servicesSection (kind 10). */
public final class Bh implements vG {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public Bh(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        // Only kind 9 picks pageHeader. Any other kind falls to servicesSection, so the fields
        // must match that call's casts.
        if (kind == 9) {
            SettingsScreens.pageHeader((String) first, (String) second, (String) third, (Composer) composer, si0.u(changed | 1));
        } else {
            SettingsScreens.servicesSection((Routes) first, (qG) second, (rG) third, (Composer) composer, si0.u(changed | 1));
        }
        return EG0.a;
    }
}
