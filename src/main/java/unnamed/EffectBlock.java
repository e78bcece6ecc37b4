package unnamed;

/** A suspend block of one argument as compiled: a Kotlin function of the argument and the continuation. */
public interface EffectBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
