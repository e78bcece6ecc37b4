/*
 * Adapts the app's own function objects to Kotlin function types and calls them. call first tries
 * the Kotlin FunctionN interface matching the argument count. Otherwise it uses reflection to find
 * a public instance method taking that many Object parameters, caching the choice per class and
 * arity in a shared map. The f0, supplier, f1, map, content and scopedContent adapters wrap an app
 * function in a Kotlin lambda that goes back through call. unwrap and unwrapModifier return the
 * library value held inside the app's wrapper types.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Calls the app's lambdas (which implement its own function types under many method names) and
 * turns them into the Kotlin function types the real libraries take; composable lambdas get the
 * wrapped composer.
 */
public final class ComposeBridge {
    /**
     * Keyed by class name and arity, e.g. "x.Y/3", filled lazily by method and never cleared; a
     * concurrent map because calls can come from any thread.
     */
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private ComposeBridge() {
    }

    /** Calls fn with the given arguments through whichever method of its type takes that many. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object call(Object fn, Object... args) {
        // Only zero to three arguments have a direct FunctionN path; four or more arguments, or a
        // function of another type, fall through to reflection.
        switch (args.length) {
            case 0:
                if (fn instanceof Function0) return ((Function0) fn).invoke();
                break;
            case 1:
                if (fn instanceof Function1) return ((Function1) fn).invoke(args[0]);
                break;
            case 2:
                if (fn instanceof Function2) return ((Function2) fn).invoke(args[0], args[1]);
                break;
            case 3:
                if (fn instanceof Function3) return ((Function3) fn).invoke(args[0], args[1], args[2]);
                break;
            default:
                break;
        }
        // method throws IllegalArgumentException when the class has no matching method, so a wrong
        // argument count fails here rather than at invoke.
        Method m = method(fn.getClass(), args.length);
        try {
            return m.invoke(fn, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the function's own RuntimeException or
            // Error; a checked cause is rethrown inside a RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method method(Class<?> type, int arity) {
        String key = type.getName() + '/' + arity;
        Method found = METHODS.get(key);
        if (found != null) return found;
        // Walks from the class toward Object, excluding Object, and stops at the first class whose
        // public methods contain a match.
        for (Class<?> c = type; c != null && c != Object.class && found == null; c = c.getSuperclass()) {
            found = pick(c.getMethods(), arity);
        }
        if (found == null) {
            throw new IllegalArgumentException(type.getName() + " takes no " + arity + " arguments");
        }
        // Needed because a public method on a non-public class, such as a lambda or anonymous
        // class, cannot otherwise be invoked reflectively from this package.
        found.setAccessible(true);
        METHODS.put(key, found);
        return found;
    }

    private static Method pick(Method[] methods, int arity) {
        Method best = null;
        for (Method m : methods) {
            // Skips methods declared by Object, so equals(Object) never counts as a one-argument
            // function.
            if (m.getParameterCount() != arity || java.lang.reflect.Modifier.isStatic(m.getModifiers()) || m.getDeclaringClass() == Object.class) continue;
            boolean allObjects = true;
            for (Class<?> p : m.getParameterTypes()) {
                if (p != Object.class) {
                    allObjects = false;
                    break;
                }
            }
            if (!allObjects) continue;
            // The first candidate is kept unless it is a bridge method and a non-bridge one turns
            // up; returns null when nothing matches.
            if (best == null || (best.isBridge() && !m.isBridge())) best = m;
        }
        return best;
    }

    /** The real value behind one of the app's wrappers (modifiers, local maps ...). */
    public static Object unwrap(Object value) {
        // Checked in this order; any other value, including null, is returned unchanged.
        if (value instanceof Modifier) return ((Modifier) value).real;
        if (value instanceof CompositionLocals) return ((CompositionLocals) value).real;
        if (value instanceof MeasurePolicy) return ((MeasurePolicy) value).real;
        if (value instanceof State) return ((State) value).real;
        if (value instanceof IntState) return ((IntState) value).real;
        return value;
    }

    public static androidx.compose.ui.Modifier unwrapModifier(androidx.compose.ui.Modifier modifier) {
        // Null becomes the empty modifier chain so callers can always append to the result.
        if (modifier == null) return androidx.compose.ui.Modifier.Companion;
        return modifier instanceof Modifier ? ((Modifier) modifier).real : modifier;
    }

    // ---- to the real libraries ----

    public static Function0<Unit> f0(Object fn) {
        // Null stays null so optional callbacks remain absent; the function's own result is
        // dropped and Unit returned.
        if (fn == null) return null;
        return () -> {
            call(fn);
            return Unit.INSTANCE;
        };
    }

    /**
     * The cast to T is erased at run time, so a wrongly typed result fails only where the caller
     * uses it.
     */
    @SuppressWarnings("unchecked")
    public static <T> Function0<T> supplier(Object fn) {
        if (fn == null) return null;
        return () -> (T) call(fn);
    }

    public static <A> Function1<A, Unit> f1(Object fn) {
        if (fn == null) return null;
        return a -> {
            call(fn, a);
            return Unit.INSTANCE;
        };
    }

    /**
     * Unlike f1, the function's result is passed through.
     */
    @SuppressWarnings("unchecked")
    public static <A, R> Function1<A, R> map(Object fn) {
        if (fn == null) return null;
        return a -> (R) call(fn, a);
    }

    /** A Java composable lambda (composer, changed) as a real composable lambda. */
    @SuppressWarnings("unchecked")
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> content(Object fn) {
        if (fn == null) return null;
        // A ComposableLambda already wraps a runtime lambda, so that lambda is handed over
        // directly instead of adding another layer through call.
        if (fn instanceof ComposableLambda) return (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (Object) ((ComposableLambda) fn).real;
        // Any other function gets the real composer wrapped by Composer.of and the changed flags
        // as a boxed Integer.
        return (composer, changed) -> {
            call(fn, Composer.of(composer), changed);
            return Unit.INSTANCE;
        };
    }

    /** A Java composable lambda (scope, composer, changed) as a real composable lambda. */
    @SuppressWarnings("unchecked")
    public static <S> Function3<S, androidx.compose.runtime.Composer, Integer, Unit> scopedContent(Object fn) {
        if (fn == null) return null;
        // Same as content, with the scope passed as the first argument.
        if (fn instanceof ComposableLambda) return (Function3<S, androidx.compose.runtime.Composer, Integer, Unit>) (Object) ((ComposableLambda) fn).real;
        return (scope, composer, changed) -> {
            call(fn, scope, Composer.of(composer), changed);
            return Unit.INSTANCE;
        };
    }
}
