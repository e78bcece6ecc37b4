/*
 * Mutable pair of an id string and a RunState with value-based equality, hashing and string form.
 */
package unnamed;

public final class IdAndState {
    public String id;
    public RunState state;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) other;
        if (!Preconditions.areEqual(this.id, idAndState.id)) {
            return false;
        }
        // state is compared by reference.
        return this.state == idAndState.state;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if id or state is null, even though equals accepts a null
        // id.
        int hashCode = this.id.hashCode();
        return this.state.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + this.id + ", state=" + this.state + ")";
    }
}
