package unnamed;

import kotlin.ranges.IntProgression;

/** Kotlin's int progression (kotlin.ranges.IntProgression) under the name the code calls. */
public class PortRange extends IntProgression {

    public PortRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(getFirst(), getLast(), getStep());
    }
}
