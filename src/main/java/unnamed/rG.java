package unnamed;

/** A Kotlin function of one argument (kotlin.jvm.functions.Function1) under its short name; c is its invoke. */
public interface rG extends kotlin.jvm.functions.Function1<Object, Object> {

    Object c(Object p1);

    @Override
    default Object invoke(Object p1) {
        return c(p1);
    }
}
