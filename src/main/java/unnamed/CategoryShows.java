/*
 * Immutable value pairing a category name with a show count; equality, hash and text form come
 * from both fields.
 */
package unnamed;

public final class CategoryShows {
    public final String category;
    public final int showCount;

    public CategoryShows(String cat, int shows) {
        // Rejects a null category, which hashCode relies on.
        Preconditions.checkParameter(cat, "cat");
        this.category = cat;
        this.showCount = shows;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof CategoryShows)) {
            CategoryShows otherEntry = (CategoryShows)other;
            if (Preconditions.areEqual(this.category, otherEntry.category)) {
                return this.showCount == otherEntry.showCount;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiplier of 31; e.g. a category hash of 2 with 5 shows
        // gives 2*31+5 = 67.
        return (this.category.hashCode()) * 0x1F + this.showCount;
    }

    @Override
    public String toString() {
        return "CategoryShows(cat=" + this.category + ", shows=" + this.showCount + ")";
    }
}
