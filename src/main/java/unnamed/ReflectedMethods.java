/*
 * Immutable holder for three reflected Method handles, kept in the order they are passed to the
 * constructor.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectedMethods {
    public final Method primary;
    public final Method secondary;
    public final Method tertiary;

    public ReflectedMethods(Method primary, Method secondary, Method tertiary){
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
