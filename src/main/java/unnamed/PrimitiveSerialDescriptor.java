/*
 * Describes a primitive serial type by its name and kind. It has no elements, so the count is 0
 * and each element accessor throws IllegalStateException for every index. Equality and the hash
 * both use the name and the kind, while toString shows only the name, for example
 * "PrimitiveDescriptor(id)".
 */
package unnamed;

public final class PrimitiveSerialDescriptor implements SerialDescriptor {
    public final DefaultStyleBase kind;
    public final String serialName;

    public PrimitiveSerialDescriptor(String str, DefaultStyleBase kind) {
        this.serialName = str;
        this.kind = kind;
    }

    @Override
    public int getElementsCount() {
        return 0;
    }

    @Override
    public String getElementName(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public RoomSqlFactory getKind() {
        return this.kind;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PrimitiveSerialDescriptor)) {
            return false;
        }
        if(Preconditions.areEqual(this.serialName, ((PrimitiveSerialDescriptor)other).serialName)) {
            return Preconditions.areEqual(this.kind, ((PrimitiveSerialDescriptor)other).kind);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed as the name's hash plus 31 times the kind's hash. It uses the same two fields
        // as equals, so equal descriptors always hash alike.
        return this.serialName.hashCode() + this.kind.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return ComposerMemo.appendAndBuild(new StringBuilder("PrimitiveDescriptor("), this.serialName, ')');
    }
}
