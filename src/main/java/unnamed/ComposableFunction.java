package unnamed;

/** A Kotlin function of three arguments (kotlin.jvm.functions.Function3). */
public interface ComposableFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
