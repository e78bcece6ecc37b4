/*
 * Wraps a two-argument layout-node setter so the value is passed through ComposeBridge.unwrap
 * before the real setter gets it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A layout-node setter (ComposeUiNode.SetModifier and the like), wrapped. */
public final class ComposeSlot implements Function2<Object, Object, Unit> {
    @SuppressWarnings("rawtypes")
    public final Function2 real;

    @SuppressWarnings("rawtypes")
    public ComposeSlot(Function2 real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(Object node, Object value) {
        // The node goes on unchanged; only the value is unwrapped.
        real.invoke(node, ComposeBridge.unwrap(value));
        return Unit.INSTANCE;
    }
}
