package unnamed;

/** A Kotlin function of five arguments (kotlin.jvm.functions.Function5) under its short name; s is its invoke. */
public interface yG extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {

    Object s(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return s(p1, p2, p3, p4, p5);
    }
}
