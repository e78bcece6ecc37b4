/*
 * Pairs a key type with its service handler; the service class is KeyWithPrefix whatever the
 * arguments.
 */
package unnamed;

public final class ProviderEntry {
    public final ServiceHandler handler;
    public final KeyType key;
    public final Class serviceClass;

    public ProviderEntry(KeyType key, ServiceHandler handler) {
        this.handler = handler;
        this.key = key;
        this.serviceClass = KeyWithPrefix.class;
    }
}
