/*
 * Resolves LOCAL_LIFECYCLE_OWNER once at class load by reflectively calling a static
 * getLocalLifecycleOwner accessor on a Compose UI class, loaded through LifecycleOwner's class
 * loader. The fallback, a StaticProvidableCompositionLocal built from
 * ComposeOps.MISSING_LIFECYCLE_OWNER, is used in these cases: the class or method cannot be
 * reached, the method carries a DeprecatedAnnotation, the call throws, or it returns something
 * other than a ProvidableCompositionLocal.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public abstract class LifecycleOwnerHolder {
    public static final ProvidableCompositionLocal LOCAL_LIFECYCLE_OWNER;

    static {
        Object result;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method declaredMethod = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalLifecycleOwner", new Class[0]);
            Annotation[] annotations = declaredMethod.getAnnotations();
            int length = annotations.length;
            int i = 0;
            while (true) {
                if (i < length) {
                    // Every annotation is scanned; finding a DeprecatedAnnotation leaves the loop
                    // without invoking the method.
                    if (!(annotations[i] instanceof DeprecatedAnnotation)) {
                        i++;
                        continue;
                    }
                } else {
                    // The accessor is static, so it is invoked with a null receiver and no
                    // arguments.
                    Object invoke = declaredMethod.invoke(null, new Object[0]);
                    if (invoke instanceof ProvidableCompositionLocal) {
                        result = (ProvidableCompositionLocal) invoke;
                        break;
                    }
                }
                // a deprecated accessor or a value of another type is not used
                result = null;
                break;
            }
        } catch (Throwable th) {
            result = ResultFactory.createFailure(th);
        }
        // A Result.Failure produced by the catch counts as no value, the same as a null.
        ProvidableCompositionLocal compositionLocal = (ProvidableCompositionLocal) (!(result instanceof kotlin.Result.Failure) ? result : null);
        if (compositionLocal == null) {
            compositionLocal = new StaticProvidableCompositionLocal(ComposeOps.MISSING_LIFECYCLE_OWNER);
        }
        LOCAL_LIFECYCLE_OWNER = compositionLocal;
    }
}
