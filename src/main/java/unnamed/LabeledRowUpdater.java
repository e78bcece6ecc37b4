/*
 * Saves the label, value, focus flag, both callbacks and changed of one LabeledRow call, and
 * repeats that call on the composer o receives, ignoring changedArg.
 */
package unnamed;

/** Restarts VotePageKt.LabeledRow with the arguments of the composition it replaces. */
public final class LabeledRowUpdater implements vG {
    public final String label;
    public final String value;
    public final boolean autoFocus;
    public final qG onFocused;
    public final qG onClick;
    public final int changed;

    public LabeledRowUpdater(String label, String value, boolean autoFocus, qG onFocused, qG onClick, int changed) {
        this.label = label;
        this.value = value;
        this.autoFocus = autoFocus;
        this.onFocused = onFocused;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object changedArg) {
        // changed | 1 sets bit 0 of the saved flags, so a saved 4 is sent as 5 through si0.u.
        VotePageKt.LabeledRow(label, value, autoFocus, onFocused, onClick, (Composer) composer, si0.u(changed | 1));
        return EG0.a;
    }
}
