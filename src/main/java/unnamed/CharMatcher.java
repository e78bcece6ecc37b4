/*
 * Abstract per-character test: indexOfMatch returns the first index at or after a checked start
 * whose character matches, or -1; apply unboxes a Character into matches.
 */
package unnamed;

public abstract class CharMatcher implements ObjectPredicate {
    public abstract boolean matches(char c);

    public int indexOfMatch(CharSequence cSeq, int start) {
        int length = cSeq.length();
        ListFactory.checkPositionIndex(start, length);
        for (int i = start; i < length; i++) {
            if (matches(cSeq.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final boolean apply(Object ch) {
        return matches((Character) ch);
    }
}
