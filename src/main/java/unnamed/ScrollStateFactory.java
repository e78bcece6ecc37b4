/*
 * Factory that returns a new ScrollState at the stored initial value on every call.
 */
package unnamed;

public final class ScrollStateFactory extends FunctionBase implements NoArgFunction {
    public final int initialValue;

    public ScrollStateFactory(int i) {
        super(0);
        this.initialValue = i;
    }

    @Override
    public final Object invoke() {
        return new ScrollState(this.initialValue);
    }
}
