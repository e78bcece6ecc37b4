/*
 * Pairs a LocalKey with a value, a merge policy and two flags; active starts true on construction.
 * getValue yields null for a deferred entry, otherwise the stored value.
 */
package unnamed;

public final class ProvidedValue {
    public final LocalKey local;
    public final boolean deferred;
    public final StateMergePolicy mergePolicy;
    public final boolean explicit;
    public final Object value;
    public boolean active;

    public ProvidedValue(LocalKey localKey, Object obj, boolean deferred, StateMergePolicy stateMergePolicy, boolean explicit) {
        this.local = localKey;
        this.deferred = deferred;
        this.mergePolicy = stateMergePolicy;
        this.explicit = explicit;
        this.value = obj;
        this.active = true;
    }

    public final Object getValue() {
        boolean deferred = this.deferred;
        Object obj = this.value;
        // Deferred is checked first, so a deferred entry returns null even when a value was
        // stored.
        if (deferred) {
            return null;
        }
        if (obj == null) {
            ComparatorFactory.fail("Unexpected form of a provided value");
            // If fail returns instead of throwing, throw null raises a NullPointerException, so a
            // null value is never returned for a non-deferred entry.
            throw null;
        }
        return obj;
    }
}
