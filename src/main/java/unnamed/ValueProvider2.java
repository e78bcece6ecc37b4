/*
 * Extends ValueSource with one accessor, getValue2, returning an untyped Object.
 */
package unnamed;

public interface ValueProvider2 extends ValueSource {
    Object getValue2();
}
