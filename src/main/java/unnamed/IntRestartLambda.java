package unnamed;

/** Restarts SportsHubKt.SportsBackdrop with the arguments of the composition it replaces. */
public final class IntRestartLambda implements vG {
    public final int changed;
    public final int mode;

    public IntRestartLambda(int changed, int mode) {
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        SportsHubKt.SportsBackdrop(CollectionsKt.updateChangedFlags(changed | 1), (Composer) composer);
        return EG0.a;
    }
}
