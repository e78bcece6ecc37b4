/*
 * A base for property references. It passes SerializableSingleton.INSTANCE to the superclass and
 * serves as its own getter: asGetter returns this, and getValueOf forwards to get.
 */
package unnamed;

public abstract class PropertyReferenceImpl extends PropertyReference implements KProperty {
    public PropertyReferenceImpl(Class owner, String name, String signature, int flags) {
        super(SerializableSingleton.INSTANCE, owner, name, signature, flags);
    }

    @Override
    public final KPropertyAccessor asGetter() {
        Reflection.INSTANCE.getClass();
        return this;
    }

    @Override
    public final Object getValueOf(Object receiver) {
        return this.get(receiver);
    }
}
