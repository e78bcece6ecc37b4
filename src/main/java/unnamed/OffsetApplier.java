/*
 * Wraps another applier and adds offset to index arguments only while at the root level, which is
 * when downCount is 0. Each h call increments downCount and each i call decrements it, so indices
 * inside nested nodes pass through unchanged. For example, with offset 5, g(2, x) forwards g(7, x)
 * at the root, and g(2, x) after one h.
 */
package unnamed;

public final class OffsetApplier implements y9 {
    public final y9 applier;
    public final int offset;
    public int downCount;

    public OffsetApplier(y9 applier, int offset) {
        this.applier = applier;
        this.offset = offset;
    }

    @Override // unnamed.y9
    public final void clear() {
        // Always ends in an exception, because clearing is not supported through this wrapper.
        ComparatorFactory.F("Clear is not valid on OffsetApplier");
        throw null;
    }

    @Override // unnamed.y9
    public final Object f() {
        return this.applier.f();
    }

    @Override // unnamed.y9
    public final void h(Object obj) {
        this.downCount++;
        this.applier.h(obj);
    }

    @Override // unnamed.y9
    public final void g(int i, Object obj) {
        this.applier.g((this.downCount == 0 ? this.offset : 0) + i, obj);
    }

    @Override // unnamed.y9
    public final void j(int i, Object obj) {
        this.applier.j((this.downCount == 0 ? this.offset : 0) + i, obj);
    }

    @Override // unnamed.y9
    public final void l(int i, int i2, int i3) {
        int i4 = this.downCount == 0 ? this.offset : 0;
        // Both of the first two indices are shifted; the third argument is passed through
        // unchanged.
        this.applier.l(i + i4, i2 + i4, i3);
    }

    @Override // unnamed.y9
    public final void k() {
    }

    @Override // unnamed.y9
    public final void m(int i, int i2) {
        this.applier.m(i + (this.downCount == 0 ? this.offset : 0), i2);
    }

    @Override // unnamed.y9
    public final void i() {
        // Every i must pair with an earlier h; an unmatched i fails before anything is forwarded.
        if (!(this.downCount > 0)) {
            ComparatorFactory.F("OffsetApplier up called with no corresponding down");
            throw null;
        }
        this.downCount--;
        this.applier.i();
    }
}
