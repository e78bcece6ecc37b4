package unnamed;

/** A Kotlin function of no arguments (kotlin.jvm.functions.Function0). */
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
}
