package unnamed;

/** A Kotlin function of two arguments (kotlin.jvm.functions.Function2) under its short name; o is its invoke. */
public interface vG extends kotlin.jvm.functions.Function2<Object, Object, Object> {

    Object o(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return o(p1, p2);
    }
}
