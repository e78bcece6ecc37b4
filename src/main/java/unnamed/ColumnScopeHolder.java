package unnamed;

/** The Column content scope under its holder name (see RowScopeHolder). */
public final class ColumnScopeHolder {
    public static final RowScopeHolder a = RowScopeHolder.a;

    private ColumnScopeHolder() {
    }
}
