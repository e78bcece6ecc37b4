/*
 * A StateHolderBase subclass that adds one mutable requestState field of type Base.
 */
package unnamed;

public final class StateHolder extends StateHolderBase {
    public Base requestState;
}
