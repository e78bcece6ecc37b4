/*
 * Keeps one FallbackFactory and one DefaultLoader, created once when the class loads.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final FallbackFactory fallbackFactory;

    public static final DefaultLoader defaultLoader;

    static {
        fallbackFactory = new FallbackFactory();
        defaultLoader = new DefaultLoader();
    }
}
