package unnamed;

/** A Kotlin function of one argument (kotlin.jvm.functions.Function1). */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
