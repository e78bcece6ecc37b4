package unnamed;

import kotlin.reflect.KClass;

/** Kotlin's class references (kotlin.jvm.internal.Reflection) under the names the code calls. */
public final class Reflection {

    private Reflection() {
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass create(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
