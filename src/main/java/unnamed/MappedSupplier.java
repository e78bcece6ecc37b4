/*
 * Supplies BitUtils.M applied to a fresh read of source on every call. Both branches are
 * identical, so no variant value changes the result.
 */
package unnamed;

public final class MappedSupplier extends YR implements qG {
    public final int variant;
    public final t60 source;

    public MappedSupplier(t60 source, int i) {
        super(0);
        this.variant = i;
        this.source = source;
    }

    @Override // unnamed.qG
    public final Object a() {
        switch (this.variant) {
            case 0:
                return BitUtils.M(this.source.a());
            default:
                return BitUtils.M(this.source.a());
        }
    }
}
