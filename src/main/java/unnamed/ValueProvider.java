/*
 * Abstract factory with one method, build, that produces a Value.
 */
package unnamed;

public abstract class ValueProvider {
    public abstract Value build();
}
