/*
 * Builds one shared dn style once, when the class is initialized.
 */
package unnamed;

public abstract class ContentDefaults {
    public static final dn defaultStyle;

    static {
        defaultStyle = new dn(-1131826196, T7.H, false);
    }
}
