/*
 * Immutable pair of a list name and a value, both required to be non-null. Equality and hashing
 * both depend on the two strings together.
 */
package unnamed;

public final class UserListEntry {
    public final String list, value;

    public UserListEntry(String str, String str2) {
        Preconditions.checkNotNullParameter(str, "list");
        Preconditions.checkNotNullParameter(str2, "value");
        this.list = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserListEntry)) {
            return false;
        }
        UserListEntry userListEntry = (UserListEntry) obj;
        return Preconditions.areEqual(this.list, userListEntry.list) && Preconditions.areEqual(this.value, userListEntry.value);
    }

    @Override
    public final int hashCode() {
        // Hash is list hash times 31 plus value hash, consistent with the field-by-field equality
        // above.
        return this.value.hashCode() + (this.list.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UserListEntry(list=" + this.list + ", value=" + this.value + ")";
    }
}
