/*
 * Builds an ImmutableList from appended elements and rejects nulls as they are added. Empty and
 * single-element builds return special instances without copying the array.
 */
package unnamed;

import java.util.Objects;

public final class ObjectListBuilder extends ListBuilderBase {
    @Override
    public final ListBuilderBase add(Object obj) {
        addChecked(obj);
        return this;
    }

    public final void addChecked(Object other) {
        // Calling getClass throws NullPointerException for a null element before anything is
        // appended.
        other.getClass();
        append(other);
    }

    public final ImmutableList build() {
        int elementsSize = size;
        if (elementsSize == 0) {
            // reading this field makes sure ImmutableList is initialized
            int flags = ImmutableList.flags;
            // Every empty build returns the same shared instance.
            return ImmutableLists.EMPTY;
        }
        if (elementsSize == 1) {
            Object element = elements[0];
            Objects.requireNonNull(element);
            int flags = ImmutableList.flags;
            return new SingletonImmutableSet(element);
        }
        // From two elements up, the builder's array is handed to create, so the size is refreshed
        // from the list and the array is marked shared.
        ImmutableList list = ImmutableList.create(elementsSize, elements);
        this.size = list.size();
        this.shared = true;
        return list;
    }

    public ObjectListBuilder(int i) {
        super(i);
    }
}
