package unnamed;

/** Alignments under the names one screen reads them by (see cf). */
public final class Alignment2 {
    public static final androidx.compose.ui.Alignment TOP_START = cf.u;
    /** The column's horizontal alignment (Alignment.Start). */
    public static final androidx.compose.ui.Alignment.Horizontal TOP = cf.G;
    public static final androidx.compose.ui.Alignment.Vertical CENTER_VERTICAL = cf.E;

    private Alignment2() {
    }
}
