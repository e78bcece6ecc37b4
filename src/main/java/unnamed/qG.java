package unnamed;

/** A Kotlin function of no arguments (kotlin.jvm.functions.Function0) under its short name; a is its invoke. */
public interface qG extends kotlin.jvm.functions.Function0<Object> {

    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
