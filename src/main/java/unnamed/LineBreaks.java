/*
 * Holds two strings built once when the class loads: a padding string, and a separator that puts
 * that padding around a newline.
 */
package unnamed;

public abstract class LineBreaks {
    public static final String paddingText;
    public static final String separator;

    static {
        String padding = StringReplaceUtils.J(10, "");
        paddingText = padding;
        separator = padding + "\n" + padding;
    }
}
