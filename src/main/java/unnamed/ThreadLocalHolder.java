/*
 * Loading the class creates a ThreadLocal and discards it; the class has no members.
 */
package unnamed;

public final class ThreadLocalHolder {
    static {
        new ThreadLocal<>();
    }
}
