/*
 * Stores the four callbacks, the Routes object and changed of one settingsRoute call, and calls
 * settingsRoute again with them on the composer o receives.
 */
package unnamed;

/** Restarts SettingsScreens.settingsRoute. */
public final class Li implements vG {
    public final qG onAddService;
    public final rG onEditService;
    public final rG onSync;
    public final vG onRetry;
    public final Routes vm;
    public final int changed;

    public Li(qG onAddService, rG onEditService, rG onSync, vG onRetry, Routes vm, int changed) {
        this.onAddService = onAddService;
        this.onEditService = onEditService;
        this.onSync = onSync;
        this.onRetry = onRetry;
        this.vm = vm;
        this.changed = changed;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        // changed | 1 raises bit 0 before si0.u, so 8 becomes 9; changedArg plays no part.
        SettingsScreens.settingsRoute(onAddService, onEditService, onSync, onRetry, vm, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
