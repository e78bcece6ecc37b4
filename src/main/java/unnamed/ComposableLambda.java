package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda (the runtime's ComposableLambda, remembered with its own restart scope)
 * around one of the code's lambdas. The code calls it with the wrapped composer (o, m, j, invoke);
 * the runtime and real composables call it with the real composer; both reach the same real lambda.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableLambda implements vG, wG, Function4<Object, Object, Object, Object, Object> {
    public final androidx.compose.runtime.internal.ComposableLambda real;

    private ComposableLambda(androidx.compose.runtime.internal.ComposableLambda real) {
        this.real = real;
    }

    /** composableLambdaInstance(key, tracked, block). */
    protected ComposableLambda(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block)));
    }

    /** rememberComposableLambda(key, tracked, block) for the code's block. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        ComposableLambda lambda = new ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, true, new Block(block), composer.real, 0));
        composer.sync();
        return lambda;
    }

    /** composableLambdaInstance(key, tracked, block): one not remembered in a composition. */
    public static ComposableLambda instance(int key, Object block) {
        return new ComposableLambda(ComposableLambdaKt.composableLambdaInstance(key, true, new Block(block)));
    }

    private static androidx.compose.runtime.Composer real(Object composer) {
        return Composer.unwrap(composer);
    }

    private static int changed(Object changed) {
        return ((Number) changed).intValue();
    }

    private static Object done(Object composer, Object result) {
        if (composer instanceof Composer) ((Composer) composer).sync();
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return done(composer, ((Function2) real).invoke(real(composer), changed(changed)));
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return done(composer, ((Function3) real).invoke(p1, real(composer), changed(changed)));
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return done(composer, ((Function4) real).invoke(p1, p2, real(composer), changed(changed)));
    }

    @Override
    public Object o(Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object m(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    public Object j(Object p1, Object p2, Object composer, Object changed) {
        return invoke(p1, p2, composer, changed);
    }

    /** The code's block, called by the runtime with the real composer. */
    private static final class Block implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
            Function4<Object, Object, Object, Object, Object> {
        private final Object block;

        Block(Object block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ComposeBridge.call(block, Composer.of((androidx.compose.runtime.Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ComposeBridge.call(block, p1, Composer.of((androidx.compose.runtime.Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ComposeBridge.call(block, p1, p2, Composer.of((androidx.compose.runtime.Composer) composer), changed);
        }
    }
}
