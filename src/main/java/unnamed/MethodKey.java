/*
 * Pairs an index with a reflected Method, made accessible at construction, for use as a key.
 * Equality and hash depend only on the index and the method's name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final int index;

    public final Method method;

    public MethodKey(Method method, int i) {
        this.index = i;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        // Parameter types are ignored, so overloads sharing a name and an index compare equal.
        if (this.index != methodKey.index || !this.method.getName().equals(methodKey.method.getName())) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // For example, index 2 with name run hashes to 62 plus the hash of the string run.
        return (this.index * 31) + this.method.getName().hashCode();
    }
}
