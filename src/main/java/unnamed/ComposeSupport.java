package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy values under the name the code calls (see ComposeErrors.lazy). */
public final class ComposeSupport {

    private ComposeSupport() {
    }

    /** A value computed once on first use, under a lock (kotlin.LazyKt.lazy). */
    public static LazyValue lazyOf(Function0 initializer) {
        return new LazyValue(LazyKt.lazy(initializer));
    }

    /** Reports a node emitted into a tree that isn't the UI's (see ComposeErrors.invalidApplier). */
    public static void invalidApplier() {
        ComposeErrors.invalidApplier();
    }
}
