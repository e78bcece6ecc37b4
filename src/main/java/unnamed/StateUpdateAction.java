/*
 * Copies the latest registry, key, saver, value and inputs into a SaveableHolder. When the
 * registry object or the key changed and an entry exists, it unregisters that entry and calls
 * register again, so the holder is stored under the new pair.
 */
package unnamed;

public final class StateUpdateAction extends Lambda2 implements ValueProvider2 {
    public final SaveableHolder holder;
    public final ValueSaver saver;
    public final SaveableRegistry registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public StateUpdateAction(SaveableHolder saveableHolder, ValueSaver valueSaver, SaveableRegistry saveableRegistry, String str, Object obj, Object[] objArr) {
        super(0);
        this.holder = saveableHolder;
        this.saver = valueSaver;
        this.registry = saveableRegistry;
        this.key = str;
        this.value = obj;
        this.inputs = objArr;
    }

    @Override
    public final Object getValue2() {
        // A registry change is detected by identity, while a key change uses ArgChecks.areEqual.
        boolean z = this.holder.registry != this.registry;
        SaveableHolder saveableHolder = this.holder;
        saveableHolder.registry = this.registry;
        if (!ArgChecks.areEqual(saveableHolder.key, this.key)) {
            this.holder.key = this.key;
            z = true;
        }
        // Saver, value and inputs are always overwritten but never by themselves cause
        // re-registration.
        this.holder.saver = this.saver;
        this.holder.value = this.value;
        this.holder.inputs = this.inputs;
        RegistryEntry registryEntry = this.holder.entry;
        // When there is no entry, nothing is re-registered here, even if the registry or key
        // changed.
        if (registryEntry != null && z) {
            ((RegistryEntryImpl) registryEntry).unregister();
            this.holder.entry = null;
            this.holder.register();
        }
        return EG0.a;
    }
}
