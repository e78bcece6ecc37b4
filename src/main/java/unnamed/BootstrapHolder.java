package unnamed;

/**
 * The class has no members; loading it is enough to run the bootstrap.
 */
public final class BootstrapHolder implements BootstrapMarker {
  // Runs the bootstrap as soon as this class is loaded.
  static {
    Bootstrap.ensureInitialized();
  }
}
