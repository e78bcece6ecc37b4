/*
 * Message bound to the descriptor given at construction, which getDescriptorForType returns; clone
 * produces a fresh copy via newCopy.
 */
package unnamed;

public final class ScopedContext extends MessageBase implements CloneableMarker {
    @Override
    public final TypeDescriptor getDescriptorForType() {
        return descriptor;
    }

    @Override
    public final Object clone() {
        return newCopy();
    }

    public ScopedContext(TypeDescriptor descriptor) {
        super(descriptor);
    }
}
