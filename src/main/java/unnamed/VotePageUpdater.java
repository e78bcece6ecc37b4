/*
 * Holds the arguments of one VotePage call so the composer can rerun it: o calls
 * VotePageKt.VotePage again with the stored page.
 */
package unnamed;

/** Restarts VotePageKt.VotePage with the page of the composition it replaces. */
public final class VotePageUpdater implements vG {
    public final int changed;
    public final int kind;
    public final ScreenState page;

    public VotePageUpdater(int changed, int kind, ScreenState page) {
        this.changed = changed;
        this.kind = kind;
        this.page = page;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // The stored changed flags are passed on with bit 0 set, so 6 becomes 7.
        VotePageKt.VotePage(page, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
