package unnamed;

import kotlin.ranges.IntRange;

/**
 * A match of a Regex (kotlin.text.MatchResult): its range (also b()) and the texts of its groups
 * (also a(), getGroups() and groups()), group 0 being the whole match.
 */
public final class MatchResult implements PatternMatch, Matcher {

    /** The library's match. */
    public final kotlin.text.MatchResult match;

    public MatchResult(kotlin.text.MatchResult match) {
        this.match = match;
    }

    /** The match, or null for no match. */
    public static MatchResult of(kotlin.text.MatchResult match) {
        return match == null ? null : new MatchResult(match);
    }

    @Override
    public IndexRange getRange() {
        IntRange range = match.getRange();
        return new IndexRange(range.getFirst(), range.getLast());
    }

    public IndexRange b() {
        return getRange();
    }

    public XY getGroupValues() {
        return new XY(match.getGroupValues());
    }

    public XY a() {
        return getGroupValues();
    }

    @Override
    public XY getGroups() {
        return getGroupValues();
    }

    @Override
    public XY groups() {
        return getGroupValues();
    }

    public String getValue() {
        return match.getValue();
    }
}
