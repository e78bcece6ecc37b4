package unnamed;

/** Content scales under the name one screen reads them by (see Fp). */
public final class ContentScale {
    /** The background's scale (crop). */
    public static final androidx.compose.ui.layout.ContentScale e = Fp.a;

    private ContentScale() {
    }
}
