/*
 * Set view whose size and membership checks go to the mb0 entries, and whose iteration starts at
 * the first element t and follows links through those entries. The shared instance w uses oA0.C as
 * both first and last element, with mb0.u as its entries.
 */
package unnamed;

import java.util.Iterator;

public final class yb0 extends z0 implements zb0 {

    public static final yb0 w;
    public final Object t;
    public final Object u;
    public final mb0 v;

    static {
        oA0 end;
        w = new yb0(end = oA0.C, end, mb0.u);
    }

    public yb0(Object first, Object last, mb0 entries) {
        this.t = first;
        this.u = last;
        this.v = entries;
    }

    @Override
    public final int b() {
        mb0 entries = this.v;
        // getClass acts as a null check on the entries before their count t is read.
        entries.getClass();
        return entries.t;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.v.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new RG(this.t, this.v);
    }
}
