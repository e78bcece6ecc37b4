package unnamed;

/** Kotlin's Pair under another name: the same type as Pair2. */
public final class KeyValue extends Pair2<Object, Object> {

    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
