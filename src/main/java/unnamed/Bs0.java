package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's set functions (kotlin.collections.SetsKt) under their short names. */
public final class Bs0 {

    private Bs0() {
    }

    /** The set without the element. */
    public static <T> Set<T> E(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    /** The set without the given elements. */
    public static <T> Set<T> F(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }

    /** The set with the given elements added. */
    public static <T> Set<T> G(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }

    /** The set with the element added. */
    public static <T> Set<T> H(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }

    public static <T> Set<T> I(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
