package unnamed;

/** The Row/Column content scope under another holder name (see RowScopeHolder). */
public final class ColumnScope {
    public static final RowScopeHolder INSTANCE = RowScopeHolder.a;

    private ColumnScope() {
    }
}
