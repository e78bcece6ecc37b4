/*
 * Republishes styles from Typography as static constants, read once when this class is first
 * initialised.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

/** The app's named text styles under another set of names (see Typography). */
public final class TextStyles {
    public static final TextStyle display = Typography.display;
    public static final TextStyle headline = Typography.headline;
    public static final TextStyle heading = Typography.heading;
    public static final TextStyle title = Typography.title;
    /**
     * TITLE is the same object as title, and HINT below is the same object as caption.
     */
    public static final TextStyle TITLE = Typography.title;
    public static final TextStyle body = Typography.body;
    public static final TextStyle caption = Typography.caption;
    public static final TextStyle HINT = Typography.caption;
    public static final TextStyle label = Typography.label;
    /**
     * badge takes labelSmall, not label.
     */
    public static final TextStyle badge = Typography.labelSmall;

    private TextStyles() {
    }
}
