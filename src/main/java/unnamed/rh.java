/*
 * Kind 14 stores true, and any other kind stores false.
 */
package unnamed;

/** Opens (14) or closes (15) the time zone menu. */
public final class rh implements qG {
    public final MutableState expanded;
    public final int kind;

    public rh(MutableState expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        expanded.setValue(kind == 14);
        return EG0.a;
    }
}
