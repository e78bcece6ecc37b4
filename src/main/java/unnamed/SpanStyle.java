/*
 * Immutable set of text span attributes: a foreground style giving color, brush and alpha, font
 * size and letter spacing as longs read through UnitUtils, a background color, and nullable
 * holders for font, decoration, shadow and platform settings. Two convenience constructors funnel
 * into the one that assigns fields, one wrapping a raw color, the other clearing parameters by bit
 * mask. Equality is split between hasEquivalentStyle and hasEquivalentLayout, which together cover
 * all sixteen fields and must both hold for equals; hashCode mixes the same fields, and mergeWith
 * hands another style's values to TextStyleUtils.merge.
 */
package unnamed;

public final class SpanStyle {
    /**
     * Source of color, brush and alpha; equality compares this object as a whole, while hashCode
     * and toString read its three getters.
     */
    public final ForegroundStyle color;
    /**
     * Compared with UnitUtils.areEqual and hashed with UnitUtils.hash, as letterSpacing is.
     */
    public final long fontSize;
    public final FontWeightHolder fontWeight;
    public final FontStyleHolder fontStyle;
    public final FontSynthesisHolder fontSynthesis;
    public final FontFamilyHolder fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final TextDecorationHolder baselineShift;
    public final ShadowHolder textGeometricTransform;
    public final BaselineShiftHolder localeList;
    /**
     * Raw color value, compared with ColorUtils.areEqual and folded into the hash by
     * StringFormat.mixHash.
     */
    public final long background;
    public final TextGeometricHolder textDecoration;
    public final Shadow shadow;
    public final TextIndentHolder platformStyle;
    public final PlatformStyleHolder drawStyle;

    public SpanStyle(long color, long fontSize, FontWeightHolder fontWeight, FontStyleHolder fontStyle, FontSynthesisHolder fontSynthesis, FontFamilyHolder fontFamily, String fontFeatureSettings, long letterSpacing, TextDecorationHolder baselineShift, 
                     ShadowHolder textGeometricTransform, BaselineShiftHolder localeList, long background, TextGeometricHolder textDecoration, Shadow shadow, TextIndentHolder platformStyle, PlatformStyleHolder drawStyle) {
        // A raw color of 16L becomes EmptyBrush.INSTANCE; any other value is wrapped in a new
        // SolidBrush, and every other argument passes through unchanged.
        this(color != 16L ? new SolidBrush(color) : EmptyBrush.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, 
             localeList, background, textDecoration, shadow, platformStyle, drawStyle);
    }

    /**
     * Each set mask bit swaps one parameter, in declaration order, for its unset value: 1 color, 2
     * fontSize, 4 fontWeight, up to 8192 shadow. color and background become
     * ColorUtils.UNSPECIFIED, fontSize and letterSpacing UnitUtils.UNSPECIFIED, holders null;
     * platformStyle and drawStyle are always null here. Mask 3 keeps everything but color and
     * fontSize, and the result still goes through the raw-color constructor and its 16L check.
     */
    public SpanStyle(long color, long fontSize, FontWeightHolder fontWeight, FontStyleHolder fontStyle, FontSynthesisHolder fontSynthesis, FontFamilyHolder fontFamily, String fontFeatureSettings, long letterSpacing, TextDecorationHolder baselineShift,
                     ShadowHolder textGeometricTransform, BaselineShiftHolder localeList, long background, TextGeometricHolder textDecoration, Shadow shadow, int mask) {
        this(
            (mask & 1) != 0 ? ColorUtils.UNSPECIFIED : color,
            (mask & 2) != 0 ? UnitUtils.UNSPECIFIED : fontSize,
            (mask & 4) != 0 ? null : fontWeight,
            (mask & 8) != 0 ? null : fontStyle,
            (mask & 16) != 0 ? null : fontSynthesis,
            (mask & 32) != 0 ? null : fontFamily,
            (mask & 64) != 0 ? null : fontFeatureSettings,
            (mask & 128) != 0 ? UnitUtils.UNSPECIFIED : letterSpacing,
            (mask & 256) != 0 ? null : baselineShift,
            (mask & 512) != 0 ? null : textGeometricTransform,
            (mask & 1024) != 0 ? null : localeList,
            (mask & 2048) != 0 ? ColorUtils.UNSPECIFIED : background,
            (mask & 4096) != 0 ? null : textDecoration,
            (mask & 8192) != 0 ? null : shadow,
            null,
            null
        );
    }

    /**
     * The only constructor that assigns fields; it stores each argument as given, nulls included,
     * with no checks.
     */
    public SpanStyle(ForegroundStyle color, long fontSize, FontWeightHolder fontWeight, FontStyleHolder fontStyle, FontSynthesisHolder fontSynthesis, FontFamilyHolder fontFamily, String fontFeatureSettings, long letterSpacing, TextDecorationHolder baselineShift,
                     ShadowHolder textGeometricTransform, BaselineShiftHolder localeList, long background, TextGeometricHolder textDecoration, Shadow shadow, TextIndentHolder platformStyle, PlatformStyleHolder drawStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /**
     * Compares the twelve fields other than color, textDecoration, shadow and drawStyle, checking
     * fontSize first and stopping at the first mismatch. node must be non-null, as only the
     * identity check precedes its first field read.
     */
    public final boolean hasEquivalentStyle(SpanStyle node) {
        if (this == node) {
            return true;
        }
        long otherFontSize = node.fontSize;
        return UnitUtils.areEqual(this.fontSize, otherFontSize) ? 
            (Preconditions.areEqual(this.fontWeight, node.fontWeight) && 
             Preconditions.areEqual(this.fontStyle, node.fontStyle) && 
             Preconditions.areEqual(this.fontSynthesis, node.fontSynthesis) && 
             Preconditions.areEqual(this.fontFamily, node.fontFamily) && 
             Preconditions.areEqual(this.fontFeatureSettings, node.fontFeatureSettings) && 
             UnitUtils.areEqual(this.letterSpacing, node.letterSpacing) && 
             Preconditions.areEqual(this.baselineShift, node.baselineShift) && 
             Preconditions.areEqual(this.textGeometricTransform, node.textGeometricTransform) && 
             Preconditions.areEqual(this.localeList, node.localeList) && 
             ColorUtils.areEqual(this.background, node.background)) && 
            Preconditions.areEqual(this.platformStyle, node.platformStyle) : 
            false;
    }

    /**
     * Covers the four fields hasEquivalentStyle skips, so the pair spans every field; it has no
     * identity shortcut and also needs a non-null node.
     */
    public final boolean hasEquivalentLayout(SpanStyle node) {
        ForegroundStyle otherColor = node.color;
        return Preconditions.areEqual(this.color, otherColor) && 
               Preconditions.areEqual(this.textDecoration, node.textDecoration) && 
               Preconditions.areEqual(this.shadow, node.shadow) && 
               Preconditions.areEqual(this.drawStyle, node.drawStyle);
    }

    /**
     * A null node leaves this style unchanged. Otherwise every property of node, with its
     * foreground split into color, brush and alpha, is handed with this style to
     * TextStyleUtils.merge, which builds the result.
     */
    public final SpanStyle mergeWith(SpanStyle node) {
        if (node == null) {
            return this;
        }
        ForegroundStyle style = node.color;
        long color = style.getColor();
        PaintBrush brush = style.getBrush();
        float alpha = style.getAlpha();
        long fontSize = node.fontSize;
        FontWeightHolder fontWeight = node.fontWeight;
        FontStyleHolder fontStyle = node.fontStyle;
        FontSynthesisHolder fontSynthesis = node.fontSynthesis;
        FontFamilyHolder fontFamily = node.fontFamily;
        String fontFeatureSettings = node.fontFeatureSettings;
        long letterSpacing = node.letterSpacing;
        TextDecorationHolder baselineShift = node.baselineShift;
        ShadowHolder textGeometricTransform = node.textGeometricTransform;
        BaselineShiftHolder localeList = node.localeList;
        long background = node.background;
        TextIndentHolder platformStyle = node.platformStyle;
        PlatformStyleHolder drawStyle = node.drawStyle;
        TextGeometricHolder textDecoration = node.textDecoration;
        Shadow shadow = node.shadow;
        return TextStyleUtils.merge(this, color, brush, alpha, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, 
                                  letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle);
    }

    /**
     * Accepts only SpanStyle instances and requires both equivalence checks, so all sixteen fields
     * must match.
     */
    @Override
    public boolean equals(Object node) {
        if (this == node) {
            return true;
        }
        return node instanceof SpanStyle ? 
            this.hasEquivalentStyle((SpanStyle)node) && 
            this.hasEquivalentLayout((SpanStyle)node) : 
            false;
    }

    /**
     * Null holders add 0. Each step adds the next field and multiplies by 31, except that
     * background is folded in by StringFormat.mixHash and drawStyle, last, is added without a
     * multiply; holders such as fontWeight or textDecoration hash by their weight or mask field.
     */
    @Override
    public int hashCode() {
        long colorValue = this.color.getColor();
        int result = ColorUtils.hash(colorValue) * 31;
        PaintBrush brush = this.color.getBrush();
        result = 31 * (result + (brush == null ? 0 : brush.hashCode()));
        result = 31 * (result + Float.floatToIntBits(this.color.getAlpha()));
        result = 31 * (result + UnitUtils.hash(this.fontSize));
        result = 31 * (result + (this.fontWeight == null ? 0 : this.fontWeight.weight));
        result = 31 * (result + (this.fontStyle == null ? 0 : this.fontStyle.value));
        result = 31 * (result + (this.fontSynthesis == null ? 0 : this.fontSynthesis.value));
        result = 31 * (result + (this.fontFamily == null ? 0 : this.fontFamily.hashCode()));
        result = 31 * (result + (this.fontFeatureSettings == null ? 0 : this.fontFeatureSettings.hashCode()));
        result = 31 * (result + UnitUtils.hash(this.letterSpacing));
        result = 31 * (result + (this.baselineShift == null ? 0 : Float.floatToIntBits(this.baselineShift.value)));
        result = 31 * (result + (this.textGeometricTransform == null ? 0 : this.textGeometricTransform.hashCode()));
        result = 31 * (result + (this.localeList == null ? 0 : this.localeList.locales.hashCode()));
        result = StringFormat.mixHash(result, 31, this.background);
        result = 31 * (result + (this.textDecoration == null ? 0 : this.textDecoration.mask));
        result = 31 * (result + (this.shadow == null ? 0 : this.shadow.hashCode()));
        result = 31 * (result + (this.platformStyle == null ? 0 : this.platformStyle.hashCode()));
        return result + (this.drawStyle == null ? 0 : this.drawStyle.hashCode());
    }

    /**
     * Lists every field in declaration order, formatting color through ColorUtils.describe and
     * fontSize and letterSpacing through UnitUtils.describe; other fields use their own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SpanStyle(color=");
        builder.append(ColorUtils.describe(this.color.getColor())).append(", brush=").append(this.color.getBrush());
        builder.append(", alpha=").append(this.color.getAlpha()).append(", fontSize=");
        builder.append(UnitUtils.describe(this.fontSize)).append(", fontWeight=").append(this.fontWeight);
        builder.append(", fontStyle=").append(this.fontStyle).append(", fontSynthesis=");
        builder.append(this.fontSynthesis).append(", fontFamily=").append(this.fontFamily);
        builder.append(", fontFeatureSettings=").append(this.fontFeatureSettings).append(", letterSpacing=");
        builder.append(UnitUtils.describe(this.letterSpacing)).append(", baselineShift=").append(this.baselineShift);
        builder.append(", textGeometricTransform=").append(this.textGeometricTransform).append(", localeList=");
        builder.append(this.localeList).append(", background=");
        // background is written by ComposeEndHelper.appendColor, which receives the ",
        // textDecoration=" label, and the next line then appends textDecoration's value.
        ComposeEndHelper.appendColor(this.background, builder, ", textDecoration=");
        builder.append(this.textDecoration).append(", shadow=").append(this.shadow).append(", platformStyle=");
        builder.append(this.platformStyle).append(", drawStyle=").append(this.drawStyle).append(')');
        return builder.toString();
    }
}
