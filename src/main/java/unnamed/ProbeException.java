/*
 * Checked exception that adds no fields or constructors, so callers must declare or catch it.
 */
package unnamed;

public final class ProbeException extends Exception {
}
