/*
 * Fixed colour constants for the interface, each built once at class load by packing a 32-bit ARGB
 * literal through c, plus many extra names that copy an earlier constant so screens can use their
 * own wording. Nothing changes after initialization, and c is the only method.
 */
package unnamed;

/**
 * The app's colour palette (a dark TV theme), as packed Compose colour values. The single-letter
 * names are the short names some screens use: a background, b sidebar, c outline, d card, e
 * accent, f highlight, g text on the accent, h primary text, i secondary text.
 */
public final class ColorSchemeKeys {
    private ColorSchemeKeys() {
    }

    /** The packed Compose colour (sRGB) of an ARGB value. */
    static long c(long argb) {
        // The ARGB goes into the high 32 bits and the low half stays zero: c(0xFFFFFFFFL) gives
        // 0xFFFFFFFF00000000. A literal without the L suffix packs the same way, since its
        // sign-extended bits shift out.
        return argb << 32;
    }

    public static final long background = c(0xFF0B0E14L);
    public static final long surface = c(0xFF161B24L);
    public static final long surfaceRaised = c(0xFF1F2632L);
    /**
     * Aliases copy the value of a field declared above, so each must follow its source; Java
     * rejects a forward reference by simple name in a static field initializer.
     */
    public static final long cardBackground = surface;
    public static final long menuBackground = c(0xFF121722L);
    public static final long fieldBackground = c(0xFF1A202BL);
    public static final long focusedCardBackground = c(0xFF2A3342L);
    public static final long focusedSurface = focusedCardBackground;
    public static final long selectedContainer = c(0xFF24304AL);
    public static final long trackBackground = c(0xFF2B3240L);
    public static final long track = trackBackground;
    public static final long divider = c(0x33FFFFFFL);
    public static final long outline = c(0x4DFFFFFFL);
    public static final long shadow = c(0x99000000L);

    public static final long accent = c(0xFF3D8BFFL);
    public static final long accentFocused = c(0xFF6AA6FFL);
    public static final long primary = accent;
    public static final long highlight = accent;
    public static final long focused = c(0xFFFFFFFFL);
    public static final long focusedFill = focused;
    public static final long pressedColor = c(0xFFE6E9EFL);
    /**
     * Same literal as focused but held separately, so the two can diverge.
     */
    public static final long onAccent = c(0xFFFFFFFFL);
    public static final long onPrimary = onAccent;
    public static final long onFocusedFill = c(0xFF0B0E14L);
    public static final long warning = c(0xFFFFB020L);
    public static final long error = c(0xFFFF5A5AL);
    /**
     * Shares its literal with textTertiary but is a separate value, so editing one leaves the
     * other unchanged.
     */
    public static final long neutral = c(0xFF8A93A3L);

    public static final long textPrimary = c(0xFFF2F4F8L);
    public static final long primaryText = textPrimary;
    public static final long onSurface = textPrimary;
    public static final long content = textPrimary;
    public static final long titleColor = textPrimary;
    public static final long TITLE = textPrimary;
    public static final long textLight = textPrimary;
    public static final long textSecondary = c(0xFFB3BAC6L);
    public static final long secondaryText = textSecondary;
    public static final long onSurfaceVariant = textSecondary;
    public static final long subtitleColor = textSecondary;
    public static final long sectionLabel = textSecondary;
    public static final long textTertiary = c(0xFF8A93A3L);
    public static final long textMuted = textTertiary;
    public static final long muted = textTertiary;
    public static final long HINT = textTertiary;
    public static final long textDark = c(0xFF0B0E14L);

    /**
     * The one-letter names alias fields above; e and f both resolve to accent, so they cannot be
     * told apart by value.
     */
    public static final long a = background;
    public static final long b = menuBackground;
    public static final long c = outline;
    public static final long d = surface;
    public static final long e = accent;
    public static final long f = accent;
    public static final long g = onAccent;
    public static final long h = textPrimary;
    public static final long i = textSecondary;
}
