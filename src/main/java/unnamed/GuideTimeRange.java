/*
 * Holds a start and end time in milliseconds and builds placeholder program entries that cover the
 * range in hour-aligned pieces.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class GuideTimeRange {
    public final long start;
    public final long end;
    public final List placeholders;

    public GuideTimeRange(long j, long j2) {
        this.start = j;
        this.end = j2;
        List s = CollectionsKt.createListBuilder();
        // One placeholder entry per started hour of the range.
        long j3 = (j / 3600000) * 3600000;
        // Example: start 5,400,000 and end 11,700,000 begin from 3,600,000 and give the pieces
        // 5,400,000–7,200,000, 7,200,000–10,800,000 and 10,800,000–11,700,000. An end at or before
        // the floored start gives an empty list.
        while (j3 < this.end) {
            long d = RangesKt.coerceAtLeast(j3, this.start);
            j3 += 3600000;
            long f = RangesKt.coerceAtMost(j3, this.end);
            s.add(new ProgramEntry("No Program Guide", d, f, TimeFormats.INSTANCE.range(d, f), null));
        }
        this.placeholders = CollectionsKt.build(s);
    }
}
