package unnamed;

import java.util.Set;

/** Kotlin's empty set (kotlin.collections.EmptySet) under its short name. */
public final class Ky {

    public static final Set s = kotlin.collections.SetsKt.emptySet();

    private Ky() {
    }
}
