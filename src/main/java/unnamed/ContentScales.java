package unnamed;

import androidx.compose.ui.layout.ContentScale;

/** Content scales under another name (see Fp). */
public final class ContentScales {
    public static final ContentScale a = Fp.a;
    public static final ContentScale b = Fp.b;
    public static final ContentScale crop = ScaleModes.crop;

    private ContentScales() {
    }
}
