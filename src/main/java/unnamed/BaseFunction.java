package unnamed;

/** The marker of every Kotlin function type (kotlin.Function). */
public interface BaseFunction extends kotlin.Function<Object> {
}
