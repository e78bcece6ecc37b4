package unnamed;

/**
 * Wraps a KeySet of flags and reports whether any given flag index is set in its bits; equality
 * and hash go to the KeySet.
 */
public final class EventSet {
    public final KeySet flags;

    public final boolean containsAny(int... bounds) {
        KeySet set = this.flags;

        boolean result = false;

        // Stops at the first set flag; called with no arguments it returns false.
        for (int i = 0; i < bounds.length; ++i) {
            int flag = bounds[i];

            if (set.bits.get(flag)) {
                result = true;
                break;
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof EventSet)) {
            result = false;
        } else {
            EventSet that = (EventSet) other;
            if (!this.flags.equals(that.flags)) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        return this.flags.hashCode();
    }

    public EventSet(KeySet flags) {
        super();
        this.flags = flags;
    }
}
