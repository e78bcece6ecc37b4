package unnamed;

/**
 * index 0 gives the remaining scroll distance (max 500, value 120 gives 380f). index 1 gives
 * forward scrollability and any other index gives backward.
 */
public final class SuppliedValue extends Lambda2 implements ValueProvider2 {
    public final int index;
    public final ScrollStateHolder owner;

    public SuppliedValue(ScrollStateHolder owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object getValue2() {
        switch (this.index) {
            case 0: {
                ScrollStateHolder holder = this.owner;
                return Float.valueOf((float) (holder.scrollState.getMaxValue() - holder.scrollState.getValue()));
            }
            case 1:
                return this.owner.scrollState.getCanScrollForward();
            default:
                return this.owner.scrollState.getCanScrollBackward();
        }
    }
}
