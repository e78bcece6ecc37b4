/*
 * Captures one HomeScreenContent call, the clock text and the seven navigation callbacks, so the
 * composer can invoke the home screen again on recomposition.
 */
package unnamed;

/** Restarts HomeScreen.HomeScreenContent with the arguments of the composition it replaces. */
public final class HomeScreenContentRestart implements vG {
    /**
     * A restart passes this stored text again, not a newer value.
     */
    public final String clock;
    public final qG onOpenLive;
    public final qG onOpenMovies;
    public final qG onOpenSeries;
    public final qG onOpenSports;
    public final qG onOpenSettings;
    public final qG onOpenSearch;
    public final qG onOpenAccount;
    public final int changed;

    public HomeScreenContentRestart(String clock, qG onOpenLive, qG onOpenMovies, qG onOpenSeries, qG onOpenSports, qG onOpenSettings,
            qG onOpenSearch, qG onOpenAccount, int changed) {
        this.clock = clock;
        this.onOpenLive = onOpenLive;
        this.onOpenMovies = onOpenMovies;
        this.onOpenSeries = onOpenSeries;
        this.onOpenSports = onOpenSports;
        this.onOpenSettings = onOpenSettings;
        this.onOpenSearch = onOpenSearch;
        this.onOpenAccount = onOpenAccount;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // Argument order must match HomeScreenContent's parameters, since all seven callbacks
        // share one type and a swap would still compile.
        HomeScreen.HomeScreenContent(clock, onOpenLive, onOpenMovies, onOpenSeries, onOpenSports, onOpenSettings, onOpenSearch, onOpenAccount,
                (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
