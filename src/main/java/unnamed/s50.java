/*
 * Stores its arguments and, each time a() runs, looks up a node in u for the kind given by v.m()
 * through tM0.c, then passes it with v and the remaining stored values to t.O0 and returns EG0.a.
 */
package unnamed;

public final class s50 extends YR implements qG {
    public final u50 t;
    public final C10 u;
    public final r50 v;
    public final long w;
    public final vK x;
    public final boolean y;
    public final boolean z;

    public s50(u50 t, C10 u, r50 v, long w, vK x, boolean y, boolean z) {
        super(0);
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final Object a() {
        int kind = this.v.m();
        C10 node = tM0.c(this.u, kind);
        this.t.O0(node, this.v, this.w, this.x, this.y, this.z);
        return EG0.a;
    }
}
