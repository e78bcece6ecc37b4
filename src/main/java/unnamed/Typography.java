package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The app's named text styles, taken from Material 3's default type scale (screens set their own
 * sizes and weights on top). The single letters are the short names some screens use.
 */
public final class Typography {
    private static final androidx.compose.material3.Typography M3 = TextStyleCopies.scale;

    public static final TextStyle display = M3.getDisplaySmall();
    public static final TextStyle headline = M3.getHeadlineSmall();
    public static final TextStyle heading = headline;
    public static final TextStyle pageTitle = headline;
    public static final TextStyle title = M3.getTitleLarge();
    public static final TextStyle titleStyle = title;
    public static final TextStyle titleLarge = title;
    public static final TextStyle itemTitle = M3.getTitleMedium();
    public static final TextStyle body = M3.getBodyLarge();
    public static final TextStyle bodyLarge = body;
    public static final TextStyle bodyMedium = M3.getBodyMedium();
    public static final TextStyle caption = M3.getBodySmall();
    public static final TextStyle label = M3.getLabelLarge();
    public static final TextStyle labelStyle = label;
    public static final TextStyle labelSmall = M3.getLabelSmall();

    public static final TextStyle a = M3.getHeadlineMedium();
    public static final TextStyle b = display;
    public static final TextStyle c = title;
    public static final TextStyle d = body;
    public static final TextStyle e = itemTitle;
    public static final TextStyle g = label;
    public static final TextStyle i = caption;

    private Typography() {
    }
}
