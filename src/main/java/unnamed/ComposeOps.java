package unnamed;

import kotlin.jvm.functions.Function0;

/** A node factory (ComposeUiNode's constructor), wrapped for createNode. */
public final class ComposeOps implements Function0<Object> {
    public final Function0<?> real;

    public ComposeOps(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }

    public static Function0<?> unwrap(Object factory) {
        return factory instanceof ComposeOps ? ((ComposeOps) factory).real : (Function0<?>) factory;
    }

    /** The node factory's companion, as the code reads it before taking the factory. */
    public static final ComposeOps b = new ComposeOps(androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor());
}
