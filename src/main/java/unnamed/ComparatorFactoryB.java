package unnamed;

import java.util.Comparator;

/** The app's comparators, one per kind: 20 orders show candidates by search score, highest first; 22 and 23 sports tiles by start. */
public final class ComparatorFactoryB implements Comparator<Object> {
    public final int kind;

    public ComparatorFactoryB(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 20:
                return Double.compare(((ShowCandidate) b).score, ((ShowCandidate) a).score);
            case 22:
            case 23:
                // Sports tiles by start, earliest first (the hub's upcoming rows and its full schedule).
                return kotlin.comparisons.ComparisonsKt.compareValues(((TileRow) a).startTime, ((TileRow) b).startTime);
            default:
                throw new IllegalStateException("comparator kind " + kind);
        }
    }
}
