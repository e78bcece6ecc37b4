/*
 * Keeps the arguments of one SettingsScreens.providerCard call (the provider, the routes object,
 * the edit callback, the health line, the problem text and the stats) so that o can run it again
 * on the composer it receives.
 */
package unnamed;

/** Restarts SettingsScreens.providerCard. */
public final class Tg implements vG {
    public final com.welremex.data.provider.SavedProvider provider;
    public final Routes vm;
    public final rG onEdit;
    public final String healthLine;
    public final String problem;
    public final ProviderStats stats;
    public final int changed;

    public Tg(com.welremex.data.provider.SavedProvider provider, Routes vm, rG onEdit, String healthLine, String problem, ProviderStats stats, int changed) {
        this.provider = provider;
        this.vm = vm;
        this.onEdit = onEdit;
        this.healthLine = healthLine;
        this.problem = problem;
        this.stats = stats;
        this.changed = changed;
    }

    @Override
    public final Object o(Object composer, Object changedArg) {
        // providerCard receives no defaults mask here; only the flags follow the composer, with
        // bit 0 set.
        SettingsScreens.providerCard(provider, vm, onEdit, healthLine, problem, stats, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
