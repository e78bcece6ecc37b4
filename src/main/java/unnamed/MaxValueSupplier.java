/*
 * Returns as a float the largest metric among the WeightedItem entries of the ArrayList in
 * items.u. Mode 0 compares a.c(), and any other mode compares a.a(). Each branch takes item 0 as
 * the first best, then scans indices 1 through Al.g0(items). It returns the winner's metric, or 0
 * when the list is empty.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSupplier extends Lambda2 implements ValueProvider2 {
    public final int mode;

    public final Buffer2 items;

    public MaxValueSupplier(Buffer2 items, int mode) {
        super(0);
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object getValue2() {
        switch (this.mode) {
            case 0 -> {
                // items.u must be an ArrayList of WeightedItem; any other type throws
                // ClassCastException.
                ArrayList items = (ArrayList) this.items.u;
                Object best;
                if (items.isEmpty()) {
                    best = null;
                } else {
                    best = items.get(0);
                    float max = ((WeightedItem) best).a.c();
                    int last = Al.g0(items);
                    for (int i = 1; i <= last; i++) {
                        Object candidate = items.get(i);
                        float value = ((WeightedItem) candidate).a.c();
                        // The best item is replaced only when Float.compare finds a strictly
                        // larger value, so ties keep the earliest item. Example: metrics 2, 5, 5
                        // pick index 1. Float.compare also ranks NaN above every number, so a NaN
                        // metric wins.
                        if (Float.compare(max, value) < 0) {
                            best = candidate;
                            max = value;
                        }
                    }
                }
                WeightedItem bestItem = (WeightedItem) best;
                ItemMetrics metrics;
                if (bestItem != null && (metrics = bestItem.a) != null) {
                    // The metric is read again from the chosen item instead of reusing max.
                    return metrics.c();
                } else {
                    return 0.0F;
                }
            }
            default -> {
                // Same scan as mode 0, but on a.a() instead of a.c().
                ArrayList items = (ArrayList) this.items.u;
                Object best;
                if (items.isEmpty()) {
                    best = null;
                } else {
                    best = items.get(0);
                    float max = ((WeightedItem) best).a.a();
                    int last = Al.g0(items);
                    for (int i = 1; i <= last; i++) {
                        Object candidate = items.get(i);
                        float value = ((WeightedItem) candidate).a.a();
                        if (Float.compare(max, value) < 0) {
                            best = candidate;
                            max = value;
                        }
                    }
                }
                WeightedItem bestItem = (WeightedItem) best;
                ItemMetrics metrics;
                if (bestItem != null && (metrics = bestItem.a) != null) {
                    return metrics.a();
                } else {
                    return 0.0F;
                }
            }
        }
    }
}
