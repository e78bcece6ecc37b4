package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Content scales (ContentScale.Companion) under their short names. */
public final class Fp {
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();

    private Fp() {
    }
}
