package unnamed;

/** The Row/Column content scope under another holder name (see RowScopeHolder). */
public final class RowScopeInstance {
    public static final RowScopeHolder INSTANCE = RowScopeHolder.a;

    private RowScopeInstance() {
    }
}
