/*
 * An IllegalStateException subtype that adds no fields and has only the implicit no-argument
 * constructor.
 */
package unnamed;

public final class InvalidStateFailure extends IllegalStateException {
}
