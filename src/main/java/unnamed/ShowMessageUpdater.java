/*
 * Holds the message and change flags of one showMessage composition so the composer can call it
 * again; o repeats that call with the composer it is given.
 */
package unnamed;

/** Restarts VotePageKt.showMessage with the message of the composition it replaces. */
public final class ShowMessageUpdater implements vG {
    public final int changed;
    public final int kind;
    public final String message;

    public ShowMessageUpdater(int changed, int kind, String message) {
        this.changed = changed;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        VotePageKt.showMessage(message, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
