/*
 * Calls a static method reflectively with a target class and an integer argument, and returns the
 * method's result as the created object.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveMethodInvoker extends BitUtils {
    public final Method method;
    public final Class targetClass;
    public final int argument;

    public ReflectiveMethodInvoker(Method method, Class cls, int i) {
        this.method = method;
        this.targetClass = cls;
        this.argument = i;
    }

    @Override
    public final Object create() {
        Method method = this.method;
        Class cls = this.targetClass;
        Integer numValueOf = Integer.valueOf(this.argument);
        try {
            // A null receiver makes this a static call; the class and the boxed integer are its
            // two arguments.
            return method.invoke(null, cls, numValueOf);
        } catch (Throwable th) {
            // Whatever the call throws, including InvocationTargetException, is passed on
            // unwrapped and unchecked.
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        // Shows the target class name.
        return this.targetClass.getName();
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
