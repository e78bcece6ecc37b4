/*
 * Provider whose get() picks by kind: kinds 0, 1 and 2 all call ScopedFactory.create with target
 * as a Class and the scope key. Any other kind reads target as a FactoryEntry and wraps its
 * factory, together with the key, in a new BoundInstance.
 */
package unnamed;

public final class ProviderAdapter implements InstanceProvider {
    public final int kind;
    public final Object target;
    public final ProviderScope key;

    public ProviderAdapter(Object target, ProviderScope key, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ScopedFactory.create((Class) target, this.key);
            case 1:
                return ScopedFactory.create((Class) target, this.key);
            case 2:
                return ScopedFactory.create((Class) target, this.key);
            default:
                Factory factory = ((FactoryEntry) target).factory;
                ProviderScope key = this.key;
                // Throws ClassCastException if the entry's factory is not a BoundFactory.
                BoundFactory handle = (BoundFactory) factory;
                return new BoundInstance(key, handle);
        }
    }
}
