package unnamed;

import java.util.Set;

/** Kotlin's empty set (kotlin.collections.EmptySet). */
public final class EmptySet {

    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
