package unnamed;

/** Kotlin's Pair under another name: the same type as Pair2. */
public final class ValuePair<A, B> extends Pair2<A, B> {

    public ValuePair(A first, B second) {
        super(first, second);
    }
}
