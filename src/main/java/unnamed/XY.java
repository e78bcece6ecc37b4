package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** The texts of a match's groups (MatchResult.groupValues), "" for a group that took no part. */
public final class XY extends AbstractList<String> implements GroupList, GroupValues, MatchGroups, RandomAccess {

    private final List<String> values;

    public XY(List<String> values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values.get(index);
    }

    @Override
    public int size() {
        return values.size();
    }
}
