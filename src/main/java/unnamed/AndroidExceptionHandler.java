/*
 * Forwards a coroutine exception to the thread's uncaught-exception pre-handler, but only on API
 * levels 26 and 27, and does nothing on other levels. The pre-handler getter on Thread is found by
 * reflection once and cached in the volatile _preHandler field. That field starts out holding this
 * object, which means the lookup has not run yet. After the lookup it holds the Method, or null
 * when the lookup failed or the method was unusable.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.coroutines.CoroutineContext;

public final class AndroidExceptionHandler extends B implements Qq {
    private volatile Object _preHandler;

    public AndroidExceptionHandler() {
        super(ComposeConstantHolder.P);
        this._preHandler = this;
    }

    @Override // unnamed.Qq
    public void h(CoroutineContext context, Throwable th) throws IllegalAccessException, InvocationTargetException {
        // The range is 26 to 27 inclusive, because the upper bound is strict.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            Method method = null;
            // The pre-handler lookup result is cached; "this" marks it as not looked up yet.
            if (!(obj != this)) {
                obj = null;
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", null);
                    // A method that is not both public and static counts as absent, because it is
                    // later invoked with a null receiver.
                    if (!Modifier.isPublic(declaredMethod.getModifiers()) || !Modifier.isStatic(declaredMethod.getModifiers())) {
                        declaredMethod = null;
                    }
                    obj = declaredMethod;
                } catch (Throwable ignored) {
                }
                // A null result is cached too, so a failed lookup is never retried and later calls
                // skip straight to the null check.
                this._preHandler = obj;
            }
            if (obj != null) {
                method = (Method) obj;
            }
            // Any reflection exception from invoke propagates to the caller, as the method's
            // throws clause declares.
            Object preHandler = method != null ? method.invoke(null, null) : null;
            // A null result, or an object of any other type, is ignored without error.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
