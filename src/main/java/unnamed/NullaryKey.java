/*
 * Key type with one shared instance. hashCode is 0 for all instances, and equality beyond identity
 * defers to KeyRegistry.same. Loading the class registers 0, 1 and 2.
 */
package unnamed;

public final class NullaryKey {
  public static final NullaryKey DEFAULT = new NullaryKey();

  static {
    KeyRegistry.register(0);
    KeyRegistry.register(1);
    KeyRegistry.register(2);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NullaryKey)) return false;
    return KeyRegistry.same(null, null) && KeyRegistry.same(null, null);
  }

  @Override
  public final int hashCode() {
    return 0;
  }
}
