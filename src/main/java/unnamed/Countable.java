/*
 * Exposes a single count() so callers can ask for a size.
 */
package unnamed;

public interface Countable {
  int count();
}
