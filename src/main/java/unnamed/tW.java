/*
 * Calls configuredServicesSection again with the saved modifier when Compose restarts its group.
 * The lowest bit of the saved flags is set so that the call is forced to run.
 */
package unnamed;

/** Restarts SettingsScreens.configuredServicesSection (kind 1). */
public final class tW implements vG {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public tW(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        SettingsScreens.configuredServicesSection(modifier, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
