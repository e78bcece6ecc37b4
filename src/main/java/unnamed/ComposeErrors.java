package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlowKt;

/** Kotlin's lazy values and coroutine state flows under the names the code calls. */
public final class ComposeErrors {

    private ComposeErrors() {
    }

    /** A value computed once on first use, under a lock (kotlin.LazyKt.lazy). */
    public static LazyValue lazy(Function0 initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }

    /** A value computed on first use with the given thread safety. */
    public static LazyValue lazy(LazyMode mode, Function0 initializer) {
        return new LazyValue(LazyKt.lazy(LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    /** A state flow holding the initial value (kotlinx.coroutines.flow.MutableStateFlow). */
    public static MutableState2 mutableState(Object initial) {
        return new MutableState2(StateFlowKt.MutableStateFlow(initial));
    }

    public static MutableState2 mutableFlowOf(Object initial) {
        return new MutableState2(StateFlowKt.MutableStateFlow(initial));
    }

    public static MutableState2 createState(Object initial) {
        return new MutableState2(StateFlowKt.MutableStateFlow(initial));
    }

    // ---- Compose ----

    /** Thrown when a node is emitted under an applier of another kind (ComposablesKt.invalidApplier). */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void E() {
        invalidApplier();
    }

    public static void invalidNode() {
        invalidApplier();
    }

    public static void throwInvalidApplier() {
        invalidApplier();
    }

    public static void throwNoApplier() {
        invalidApplier();
    }

    public static void invalidComposition() {
        invalidApplier();
    }
}
