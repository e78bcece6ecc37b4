/*
 * Holds one IntState counter, made by Hi0.y from an initial value of 0.
 */
package unnamed;

public final class CounterHolder {
    public final IntState counter = Hi0.y(0);
}
