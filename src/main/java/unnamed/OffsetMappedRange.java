/*
 * Wraps a base lookup and moves the b coordinate of both end points by clock.t, leaving a
 * unchanged.
 */
package unnamed;

public final class OffsetMappedRange extends SF {

    public final Hk clock;
    public final Xo0 baseRange;

    public OffsetMappedRange(Hk hk, Xo0 range, Xo0 base) {
        super(range);
        this.clock = hk;
        this.baseRange = base;
    }

    @Override
    public final Wo0 h(long position) {
        Wo0 range = this.baseRange.h(position);
        // With t = 3, a base result whose b values are 5 and 9 comes back with 8 and 12.
        Zo0 startPoint = new Zo0(range.a.a, range.a.b + this.clock.t);
        Zo0 endPoint = new Zo0(range.b.a, range.b.b + this.clock.t);
        return new Wo0(startPoint, endPoint);
    }
}
