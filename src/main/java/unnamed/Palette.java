/*
 * Gives some screens names for the app's colours, each read once from ColorSchemeKeys when the
 * class loads. Several names share one colour, so a change in ColorSchemeKeys reaches them all.
 */
package unnamed;

/** The app's palette under the names some screens read it by (see ColorSchemeKeys). */
public final class Palette {
    public static final long textPrimary = ColorSchemeKeys.textPrimary;
    public static final long textSecondary = ColorSchemeKeys.textSecondary;
    /**
     * Shares its value with textSecondary, so labels and secondary text always match.
     */
    public static final long labelColor = ColorSchemeKeys.textSecondary;
    public static final long surface = ColorSchemeKeys.surface;
    /**
     * The name secondary maps to surfaceRaised, not to any secondary colour.
     */
    public static final long secondary = ColorSchemeKeys.surfaceRaised;
    public static final long accent = ColorSchemeKeys.accent;
    /**
     * This is the only colour built here through ColorSchemeKeys.c instead of being read as a
     * named key.
     */
    public static final long positive = ColorSchemeKeys.c(0xFF3DDC84L);
    public static final long warning = ColorSchemeKeys.warning;
    public static final long light = ColorSchemeKeys.textLight;
    public static final long dark = ColorSchemeKeys.textDark;
    public static final long transparent = 0L;

    private Palette() {
    }
}
