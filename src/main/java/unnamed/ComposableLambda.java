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
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block(block)));
    }

    /** rememberComposableLambda(key, tracked, block) for the code's block. */
    public static ComposableLambda remember(int key, Object block, Composer composer) {
        ComposableLambda lambda = new ComposableLambda(ComposableLambdaKt.rememberComposableLambda(key, true, block(block), composer.real, 0));
        composer.sync();
        return lambda;
    }

    /** composableLambdaInstance(key, tracked, block): one not remembered in a composition. */
    public static ComposableLambda instance(int key, Object block) {
        return new ComposableLambda(ComposableLambdaKt.composableLambdaInstance(key, true, block(block)));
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

    /**
     * The code's block as the runtime calls it, with the real composer: one object per arity,
     * since the runtime checks the arity of the block it calls.
     */
    static Object block(Object block) {
        switch (arity(block)) {
            case 3:
                return (Function3<Object, Object, Object, Object>) (p1, composer, changed) ->
                        ComposeBridge.call(block, p1, Composer.of((androidx.compose.runtime.Composer) composer), changed);
            case 4:
                return (Function4<Object, Object, Object, Object, Object>) (p1, p2, composer, changed) ->
                        ComposeBridge.call(block, p1, p2, Composer.of((androidx.compose.runtime.Composer) composer), changed);
            default:
                return (Function2<Object, Object, Object>) (composer, changed) ->
                        ComposeBridge.call(block, Composer.of((androidx.compose.runtime.Composer) composer), changed);
        }
    }

    /** The number of arguments the code's block takes (composer and changed included). */
    private static int arity(Object block) {
        if (block instanceof Function4) return 4;
        if (block instanceof Function3) return 3;
        if (block instanceof Function2) return 2;
        int best = 2;
        for (java.lang.reflect.Method m : block.getClass().getMethods()) {
            int n = m.getParameterCount();
            if (n < 2 || n > 4 || java.lang.reflect.Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) continue;
            boolean allObjects = true;
            for (Class<?> p : m.getParameterTypes()) {
                if (p != Object.class) {
                    allObjects = false;
                    break;
                }
            }
            if (allObjects && n > best) best = n;
        }
        return best;
    }
}
