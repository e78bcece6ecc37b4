/*
 * Holds a single value; equality and hash follow the held value, and a FailedState value prints as
 * itself instead of Value(...).
 */
package unnamed;

public final class ValueHolder2 {
    public final Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueHolder2 && Preconditions.areEqual(this.value, ((ValueHolder2) other).value);
    }

    @Override
    public int hashCode() {
        Object value = this.value;
        // A null value hashes to 0, matching equals, which treats two null values as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        Object value = this.value;
        if (value instanceof FailedState) {
            return value.toString();
        }
        return "Value(" + value + ")";
    }

    public static final ValueHolderCompanion EMPTY = new ValueHolderCompanion();
}
