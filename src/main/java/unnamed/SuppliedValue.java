/*
 * Supplies one of three values read from a Compose ScrollState, chosen by the index fixed at
 * construction; each call reads the state afresh.
 */
package unnamed;

public final class SuppliedValue extends Lambda2 implements ValueProvider2 {
    public final int index;
    public final androidx.compose.foundation.ScrollState owner;

    public SuppliedValue(androidx.compose.foundation.ScrollState owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object getValue2() {
        // Index 0 gives the remaining scroll distance as a Float, so a max of 500 and a value of
        // 120 give 380.0. Index 1 gives canScrollForward, and any other index gives
        // canScrollBackward.
        switch (this.index) {
            case 0: {
                androidx.compose.foundation.ScrollState holder = this.owner;
                return Float.valueOf((float) (holder.getMaxValue() - holder.getValue()));
            }
            case 1:
                return this.owner.getCanScrollForward();
            default:
                return this.owner.getCanScrollBackward();
        }
    }
}
