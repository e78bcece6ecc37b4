/*
 * Wraps an int code for a text break granularity and names it: -1 Unspecified, 0 None, 1
 * Characters, 2 Words, 3 Sentences. Equality and hashing use the code alone.
 */
package unnamed;

public final class BreakType {

    public final int value;

    public BreakType(int value) {
        this.value = value;
    }

    /**
     * Plain int comparison shared by describe and equals.
     */
    public static final boolean isSame(int thisComparison_thisHighSurrogate, int other_otherHighSurrogate) {
        return thisComparison_thisHighSurrogate == other_otherHighSurrogate;}

    public static String describe(int value) {
        String result;
        if (isSame(value, -1)) {
            result = "Unspecified";
        } else if (isSame(value, 0)) {
            result = "None";
        } else if (isSame(value, 1)) {
            result = "Characters";
        } else if (isSame(value, 2)) {
            result = "Words";
        } else if (isSame(value, 3)) {
            result = "Sentences";
        } else {
            // Any other code, such as 7, reads as "Invalid".
            result = "Invalid";
        }
        return result;
    }

    @Override
    public String toString() {
        return describe(value);
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other instanceof BreakType) {
            result = isSame(this.value, ((BreakType) other).value);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
