/*
 * Holds a prefixed log tag for constraint tracking, built once when the class initializes.
 */
package unnamed;

public abstract class ConstraintTrackerLogTag {
    public static final String TAG;

    static {
        String strN = LogTags.tagWithPrefix("ConstraintTracker");
        Checks.checkNotNullExpressionValue(strN, "tagWithPrefix(\"ConstraintTracker\")");
        TAG = strN;
    }
}
