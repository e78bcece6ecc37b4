package unnamed;

import java.util.Set;

/**
 * Supplies a Set through keys().
 */
public interface SetSource {
  Set keys();
}
