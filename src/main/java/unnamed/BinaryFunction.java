package unnamed;

/** A Kotlin function of two arguments (kotlin.jvm.functions.Function2) whose invoke is combine. */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {

    Object combine(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return combine(first, second);
    }
}
