package unnamed;

import androidx.compose.ui.text.TextStyle;

/** Text styles under their short names (see Typography). */
public final class HF0 {
    public static final TextStyle a = Typography.body;
    public static final TextStyle d = Typography.label;
    public static final TextStyle h = Typography.bodyMedium;
    public static final TextStyle i = Typography.caption;

    private HF0() {
    }
}
