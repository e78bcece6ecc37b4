package unnamed;

/** A Kotlin function of three arguments (kotlin.jvm.functions.Function3) under its short name; m is its invoke. */
public interface wG extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    Object m(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return m(p1, p2, p3);
    }
}
