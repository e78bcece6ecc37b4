/*
 * Wraps a Compose mutable state so the code can hold it as its own State type while it still acts
 * as a real androidx MutableState. Every write and destructuring call goes to the wrapped instance
 * through mutable().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A mutable snapshot state as the code holds it (i30 ...): the real one, wrapped. */
public class MutableState extends State implements androidx.compose.runtime.MutableState<Object> {
    public MutableState(androidx.compose.runtime.MutableState<?> real) {
        super(real);
    }

    /**
     * The cast is unchecked, so a wrong element type shows up only where a value is later read.
     */
    @SuppressWarnings("unchecked")
    private androidx.compose.runtime.MutableState<Object> mutable() {
        return (androidx.compose.runtime.MutableState<Object>) real;
    }

    @Override
    public void setValue(Object value) {
        mutable().setValue(value);
    }

    @Override
    public Object component1() {
        return mutable().component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return mutable().component2();
    }
}
