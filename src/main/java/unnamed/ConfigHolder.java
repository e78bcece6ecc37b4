/*
 * Wraps a Settings2 instance as a Module and reads the Singleton instance when constructed.
 */
package unnamed;

public final class ConfigHolder implements Module {
    public final Settings2 delegate;

    public ConfigHolder(Settings2 settings2) {
        this.delegate = settings2;
        Singleton.INSTANCE.getClass();
    }
}
