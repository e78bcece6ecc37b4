package unnamed;

/**
 * A suspend block of one argument as compiled: a Kotlin function of the argument and the
 * continuation. Some callers name its invoke combine.
 */
public interface EffectBlock extends kotlin.jvm.functions.Function2<Object, Object, Object> {

    default Object combine(Object first, Object second) {
        return invoke(first, second);
    }
}
