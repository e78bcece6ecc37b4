package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Members of bs: the runtime's invalid-applier failure (see ComposeErrors), MutableStateFlow(value)
 * and lazy(initializer).
 */
public final class bs {
    private bs() {
    }

    public static void E() {
        ComposeErrors.invalidApplier();
    }

    /** MutableStateFlow(value). */
    public static MutableState2 e(Object value) {
        return ComposeErrors.mutableState(value);
    }

    /** lazy(initializer). */
    public static LazyValue J(Function0 initializer) {
        return ComposeErrors.lazy(initializer);
    }
}
