/*
 * Keeps a context-menu status in observable snapshot state that starts as HIDDEN. Equality, hash
 * code and text all use only the status value current at the time of the call.
 */
package unnamed;

public final class ContextMenuStateHolder {
    /**
     * With neverEqualPolicy, every write counts as a change, even when the same status is set
     * again.
     */
    public final SnapshotState status = StateHolders.mutableStateOf(ContextMenuStatusType.HIDDEN, ComposeConstantHolder.neverEqualPolicy);

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuStateHolder)) {
            return false;
        }
        return Preconditions.areEqual((ContextMenuStatus) ((ContextMenuStateHolder) obj).status.getValue(), (ContextMenuStatus) this.status.getValue());
    }

    public final int hashCode() {
        return ((ContextMenuStatus) this.status.getValue()).hashCode();
    }

    public final String toString() {
        return "ContextMenuState(status=" + ((ContextMenuStatus) this.status.getValue()) + ")";
    }
}
