/*
 * Passes each scroll delta through the owner's fling function and records the sign of the returned
 * amount in the owner's isPositive and isNegative states.
 */
package unnamed;

public final class ScrollDeltaHandler implements ScrollDeltaConsumer {
    public final ScrollOwner owner;

    public ScrollDeltaHandler(ScrollOwner scrollOwner) {
        this.owner = scrollOwner;
    }

    @Override
    public final float updateDirection(float delta) {
        // NaN returns 0 at once, without calling the function or touching either flag. Otherwise a
        // result of -3.5 sets isNegative true and isPositive false, and a result of 0 sets both
        // false.
        if (Float.isNaN(delta)) {
            return 0.0f;
        }
        ScrollOwner scrollOwner = this.owner;
        float floatValue = ((Number) scrollOwner.flingFunction.invoke(Float.valueOf(delta))).floatValue();
        Boolean bool = Boolean.TRUE;
        scrollOwner.isPositive.setValue(floatValue > 0.0f ? bool : Boolean.FALSE);
        scrollOwner.isNegative.setValue(floatValue < 0.0f ? bool : Boolean.FALSE);
        return floatValue;
    }
}
