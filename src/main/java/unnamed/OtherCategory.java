/*
 * VodSort value identified by a category string. Two instances are equal when their strings match,
 * and the hash is the string's own hash, so equality and hash agree.
 */
package unnamed;

public final class OtherCategory implements VodSort {

    public final String category;

    public OtherCategory(String category) {
        Preconditions.checkNotNullParameter(category, "");
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test also rejects null.
        if (!(obj instanceof OtherCategory)) return false;
        OtherCategory other = (OtherCategory) obj;
        if (!Preconditions.areEqual(this.category, other.category)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat(new StringBuilder("Other(cat="), this.category, ")");
    }
}
