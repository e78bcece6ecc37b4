/*
 * Density converter implementing Wu whose density c() and value r() come from s.c(), with s
 * starting as cf.S. Several conversions call nr helpers with this object; a(block) creates a gx
 * around block and keeps it in t.
 */
package unnamed;

public final class yf implements Wu {
    public gx t;
    public bf s = cf.S;

    @Override
    public final long H(long size) {
        return nr.r(size, this);
    }

    @Override
    public final long K(long dpSize) {
        return nr.p(dpSize, this);
    }

    @Override
    public final float M(float dp) {
        // Multiplies by the density, so 8 at density 2.0 gives 16.
        return c() * dp;
    }

    @Override
    public final float O(long pxSize) {
        return nr.q(pxSize, this);
    }

    @Override
    public final long Z(float dp) {
        // The float is first divided by the density through j0, and the result is passed to nr.s
        // through b.
        return b(j0(dp));
    }

    public final gx a(rG block) {
        gx result = new gx();
        result.s = block;
        // Each call replaces the gx stored in t by an earlier call.
        t = result;
        return result;
    }

    public final long b(float f) {
        return nr.s(f, this);
    }

    @Override
    public final float c() {
        return s.c().c();
    }

    @Override
    public final float g0(int px) {
        // Divides by the density, so 30 at density 3.0 gives 10.0.
        return px / c();
    }

    @Override
    public final float h0(long size) {
        return nr.o(size, this);
    }

    @Override
    public final int j(float dp) {
        return nr.n(dp, this);
    }

    @Override
    public final float j0(float px) {
        return px / c();
    }

    @Override
    public final float r() {
        return s.c().r();
    }
}
