package unnamed;

public final class GuideTimeRange {
    public final long start;
    public final long end;
    public final NV placeholders;

    public GuideTimeRange(long j, long j2) {
        this.start = j;
        this.end = j2;
        NV s = h70.s();
        // One placeholder entry per started hour of the range.
        long j3 = (j / 3600000) * 3600000;
        while (j3 < this.end) {
            long d = Ih0.d(j3, this.start);
            j3 += 3600000;
            long f = Ih0.f(j3, this.end);
            s.add(new ProgramEntry("No Program Guide", d, f, TimeFormats.INSTANCE.range(d, f), null));
        }
        this.placeholders = h70.k(s);
    }
}
