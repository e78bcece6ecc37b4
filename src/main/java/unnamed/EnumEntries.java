/*
 * Builds on re0 with a name, null and elementsCount, keeps He0.d as its visibility, and holds an
 * Lq0 array obtained through bs.J from a tz built from the count, the name and this. d(index)
 * indexes into that array, so an index outside it throws ArrayIndexOutOfBoundsException. equals,
 * hashCode and toString depend on the inherited a and on the strings that Nq0 yields.
 */
package unnamed;

public final class EnumEntries extends re0 {
    public final He0 visibility;
    public final hA0 lazyEntries;

    public EnumEntries(String name, int elementsCount) {
        super(name, null, elementsCount);
        this.visibility = He0.d;
        this.lazyEntries = bs.J(new tz(elementsCount, name, this));
    }

    @Override
    public final Lq0 d(int index) {
        return ((Lq0[]) this.lazyEntries.getValue())[index];
    }

    @Override
    public final Ih0 e() {
        return this.visibility;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof Lq0)) {
            return false;
        }
        Lq0 lq = (Lq0) obj;
        if (lq.e() != He0.d || !jP.h(a, lq.b())) {
            return false;
        }
        if (jP.h(bs.g(this), bs.g(lq))) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Strings from Nq0 are folded as i*31 plus each string's hash, with null counting as 0. A
        // single string "x" gives 31 + 120 = 151, and no strings leave 1. The result is a's hash
        // times 31 plus i.
        int hashCode = a.hashCode();
        Nq0 nq0 = new Nq0(this, 1);
        int i = 1;
        while (nq0.hasNext()) {
            String str = (String) nq0.next();
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return zl.F0(new X9(3, this), ", ", z10.t(new StringBuilder(), a, '('), ")", null, 56);
    }
}
