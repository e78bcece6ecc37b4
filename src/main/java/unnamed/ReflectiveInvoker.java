/*
 * Calls a stored Method on a stored receiver with a Class as its one argument and returns the
 * result. Any failure is rethrown without wrapping. toString gives the argument class name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveInvoker extends BitUtils {
    public final Method method;
    public final Object receiver;
    public final Class argumentType;

    public ReflectiveInvoker(Method method, Object obj, Class cls) {
        this.method = method;
        this.receiver = obj;
        this.argumentType = cls;
    }

    @Override
    public final Object invokeReflective() {
        try {
            // Exceptions thrown by the target arrive wrapped in InvocationTargetException and are
            // rethrown in that form.
            return this.method.invoke(this.receiver, this.argumentType);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        return this.argumentType.getName();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
