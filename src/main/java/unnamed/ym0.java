package unnamed;

/** The Row content scope under its short holder name (see RowScopeHolder). */
public final class ym0 {
    public static final RowScopeHolder a = RowScopeHolder.a;

    private ym0() {
    }
}
