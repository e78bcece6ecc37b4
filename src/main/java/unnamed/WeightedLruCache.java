/*
 * Keeps weighted float samples under a total-weight cap and reports their weighted median. add
 * orders the list by arrival, appends the new sample and trims weight from the oldest end until
 * the cap holds; weightedMedian reorders the same list by value. Because both methods sort one
 * shared list, sortOrder records which order is current so a sort runs only when the list is not
 * already in the needed order. Evicted samples go to a five-slot pool that add reuses before
 * allocating.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class WeightedLruCache {
    public static final MultiComparator ASCENDING_BY_WEIGHT = new MultiComparator(14);
    public static final MultiComparator DESCENDING_BY_WEIGHT = new MultiComparator(15);
    private static final Comparator<WeightedSample> BY_SEQUENCE = new Comparator<WeightedSample>() {
        @Override
        public int compare(WeightedSample a, WeightedSample b) {
            return Integer.compare(a.sequence, b.sequence);
        }
    };
    private static final Comparator<WeightedSample> BY_VALUE = new Comparator<WeightedSample>() {
        @Override
        public int compare(WeightedSample a, WeightedSample b) {
            return Float.compare(a.value, b.value);
        }
    };
    public final int maxWeight;
    /**
     * Slots 0 to pooledEntryCount - 1 hold evicted samples ready for reuse; once all five are
     * filled, further evicted samples are not kept.
     */
    public final WeightedSample[] entryPool;
    public int pooledEntryCount;
    public final ArrayList entries;
    /**
     * Records the list's current ordering: -1 unsorted, 1 after BY_SEQUENCE, 0 after
     * BY_VALUE.
     */
    public int sortOrder;
    /**
     * Sum of the weights in entries; at most maxWeight each time add returns.
     */
    public int totalWeight;
    public int nextSequence;

    public WeightedLruCache(int maxWeight) {
        this.maxWeight = maxWeight;
        this.entryPool = new WeightedSample[5];
        this.entries = new ArrayList();
        this.sortOrder = -1;
    }

    public final void add(float value, int weight) {
        int order = this.sortOrder;
        if (order != 1) {
            Collections.sort(this.entries, BY_SEQUENCE);
            this.sortOrder = 1;
        }

        // Reuse a pooled sample when one is available
        if (this.pooledEntryCount > 0) {
            WeightedSample[] pool = this.entryPool;
            int idx = --this.pooledEntryCount;
            WeightedSample e = pool[idx];
            e.sequence = this.nextSequence++;
            e.weight = weight;
            e.value = value;
            this.entries.add(e);
        } else {
            WeightedSample e = new WeightedSample();
            e.sequence = this.nextSequence++;
            e.weight = weight;
            e.value = value;
            this.entries.add(e);
        }
        this.totalWeight += weight;

        // Index 0 is the oldest sample, since the list was sorted by sequence and newer samples
        // are appended. It is dropped whole when its weight fits in the excess, else trimmed: with
        // cap 10 and weights 4 and 5, adding 3 gives excess 2, so the oldest shrinks to 2.
        while (this.totalWeight > this.maxWeight) {
            int excess = this.totalWeight - this.maxWeight;
            WeightedSample smallest = (WeightedSample)this.entries.get(0);
            int w = smallest.weight;
            if (w <= excess) {
                this.totalWeight -= w;
                this.entries.remove(0);
                if (this.pooledEntryCount < 5) {
                    WeightedSample[] pool = this.entryPool;
                    int free = this.pooledEntryCount++;
                    pool[free] = smallest;
                }
            } else {
                smallest.weight = w - excess;
                this.totalWeight -= excess;
            }
        }
    }

    public final float weightedMedian() {
        int order = this.sortOrder;
        if (order != 0) {
            Collections.sort(this.entries, BY_VALUE);
            this.sortOrder = 0;
        }
        // Walks entries in ascending value order until the accumulated weight reaches half
        // the total. With weights 6, 3, 1 the target is 5, so the first entry's value is returned.
        float target = 0.5F * this.totalWeight;
        int acc = 0;
        int i = 0;
        while (i < this.entries.size()) {
            WeightedSample elem = (WeightedSample)this.entries.get(i);
            acc += elem.weight;
            if (acc >= target) {
                return elem.value;
            }
            i++;
        }
        // Reached only if the running sum never meets half the total; an empty list gives NaN,
        // otherwise the largest value is returned.
        return this.entries.isEmpty()
            ? Float.NaN
            : ((WeightedSample)this.entries.get(this.entries.size() - 1)).value;
    }
}
