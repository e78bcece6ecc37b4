package unnamed;

import androidx.compose.ui.text.TextStyle;

/** The app's named text styles under another set of names (see Typography). */
public final class AppTypography {
    public static final TextStyle title = Typography.title;
    public static final TextStyle Title = Typography.title;
    public static final TextStyle sectionTitle = Typography.itemTitle;
    public static final TextStyle body = Typography.body;
    public static final TextStyle Body = Typography.body;
    public static final TextStyle caption = Typography.caption;
    public static final TextStyle label = Typography.label;

    private AppTypography() {
    }
}
