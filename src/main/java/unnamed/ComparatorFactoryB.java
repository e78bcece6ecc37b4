package unnamed;

import java.util.Comparator;

/** The app's comparators, one per kind: 20 orders show candidates by search score, highest first. */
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
            default:
                throw new IllegalStateException("comparator kind " + kind);
        }
    }
}
