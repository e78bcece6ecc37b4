/*
 * Screen status value carrying an error message and whether retrying is offered; equality, hashing
 * and text form use both fields.
 */
package unnamed;

public final class Problem implements ScreenStatus {
    public final String text;
    public final boolean canRetry;

    public Problem(String str, boolean z) {
        this.text = str;
        this.canRetry = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Problem)) return false;
            Problem other = (Problem) obj;
            if (!Preconditions.areEqual(this.text, other.text)) return false;
            return this.canRetry == other.canRetry;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls text.hashCode() directly, so text must be non-null for hashing; the boolean adds
        // 1231 or 1237 as Boolean.hashCode does.
        return (this.text.hashCode() * 31 + (this.canRetry ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return "Problem(text=" + this.text + ", canRetry=" + this.canRetry + ")";
    }
}
