package unnamed;

/** Kotlin's Pair under its short name: the same type as Pair2. */
public final class Y90 extends Pair2<Object, Object> {

    public Y90(Object first, Object second) {
        super(first, second);
    }
}
