package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Content scales under another name (see Fp). */
public final class ScaleModes {
    public static final ContentScale crop = ContentScale.Companion.getCrop();

    private ScaleModes() {
    }
}
