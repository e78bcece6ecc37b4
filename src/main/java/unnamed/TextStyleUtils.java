/*
 * Defaults and helpers for text span styles: constants for size, spacing, colour and brush, a step
 * interpolation, an interpolation for packed unit values, and a merge of attributes into a
 * SpanStyle. merge returns the same instance when no argument would change it. Otherwise it builds
 * a new SpanStyle in which most fields take the given value, falling back to the current one when
 * the given value is null, flagged by si0.n, or equal to 16 for the colour longs.
 */
package unnamed;

public abstract class TextStyleUtils {
    public static final long DefaultFontSize = si0.i(14);
    public static final long DefaultLetterSpacing = si0.i(0);
    public static final long DefaultColor = Hl.f;
    public static final AC0 DefaultBrush;

    static {
        long j2 = Hl.b;
        // A brush constant equal to 16 yields EmptyBrush.a; any other value yields a SolidBrush of
        // that colour.
        DefaultBrush = j2 != 16 ? new SolidBrush(j2) : EmptyBrush.a;
    }

    public static final Object lerpDiscrete(float fraction, Object start, Object stop) {
        // Switches at the midpoint: a fraction below 0.5 gives start, and 0.5 or more gives stop.
        // Example: 0.49 gives start, 0.5 gives stop. NaN fails the comparison and gives stop.
        return fraction < 0.5d ? start : stop;
    }

    public static final long lerpUnit(long start, long stop, float fraction) {
        // If si0.n flags either value, no blending happens: one value is taken whole, flipping at
        // fraction 0.5.
        if (si0.n(start) || si0.n(stop)) {
            return ((UnitUtils) lerpDiscrete(fraction, new UnitUtils(start), new UnitUtils(stop))).a;
        }
        if (si0.n(start) || si0.n(stop)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
        }
        // Both values must pass TypeCompat.a on their unit types. Otherwise
        // IllegalArgumentException is thrown, naming both.
        if (!TypeCompat.a(UnitUtils.b(start), UnitUtils.b(stop))) {
            throw new IllegalArgumentException(("Cannot perform operation for " + TypeCompat.b(UnitUtils.b(start)) + " and " + TypeCompat.b(UnitUtils.b(stop))).toString());
        }
        // The number blended by ColorUtils2.a0 is recombined by si0.q with start's bits under the
        // constant mask, so those bits come from start, never stop.
        return si0.q(ColorUtils2.a0(UnitUtils.c(start), UnitUtils.c(stop), fraction), 1095216660480L & start);
    }

    public static final SpanStyle merge(SpanStyle spanStyle, long color, BrushSpec brushSpec, float alpha,
                                         long fontSize, FontWeightHolder fontWeightHolder, FontStyleHolder fontStyleHolder,
                                         FontSynthesisHolder fontSynthesisHolder, FontFamilyHolder fontFamilyHolder,
                                         String str, long letterSpacing, TextDecorationHolder textDecorationHolder,
                                         ShadowHolder shadowHolder, BaselineShiftHolder baselineShiftHolder,
                                         long background, TextGeometricHolder textGeometricHolder, Shadow shadow,
                                         TextIndentHolder textIndentHolder, PlatformStyleHolder platformStyleHolder) {
        // Nothing to merge when every argument is unset or equal to the current value
        if ((si0.n(fontSize) || UnitUtils.a(fontSize, spanStyle.b))
                && (brushSpec != null || color == 16 || Hl.c(color, spanStyle.a.c()))
                && (fontStyleHolder == null || fontStyleHolder.equals(spanStyle.d))
                && (fontWeightHolder == null || fontWeightHolder.equals(spanStyle.c))
                && (fontFamilyHolder == null || fontFamilyHolder == spanStyle.f)
                && (si0.n(letterSpacing) || UnitUtils.a(letterSpacing, spanStyle.h))
                && (textGeometricHolder == null || textGeometricHolder.equals(spanStyle.m))
                && jP.h(brushSpec, spanStyle.a.d())
                && (brushSpec == null || alpha == spanStyle.a.a())
                && (fontSynthesisHolder == null || fontSynthesisHolder.equals(spanStyle.e))
                && (str == null || str.equals(spanStyle.g))
                && (textDecorationHolder == null || textDecorationHolder.equals(spanStyle.i))
                && (shadowHolder == null || shadowHolder.equals(spanStyle.j))
                && (baselineShiftHolder == null || baselineShiftHolder.equals(spanStyle.k))
                && (background == 16 || Hl.c(background, spanStyle.l))
                && (shadow == null || shadow.equals(spanStyle.n))
                && (textIndentHolder == null || textIndentHolder.equals(spanStyle.o))
                && (platformStyleHolder == null || platformStyleHolder.equals(spanStyle.p))) {
            // The early return also needs jP.h to hold for brushSpec and the current brush's d().
            // A non-null brushSpec additionally needs alpha equal to the current a().
            return spanStyle;
        }

        // brushSpec takes precedence over color. When neither gives a value, EmptyBrush.a is what
        // gets passed to the current brush's e.
        AC0 brush = EmptyBrush.a;
        if (brushSpec != null) {
            // A ColorSpace2 spec has alpha applied to its colour through si0.p, and a result of 16
            // leaves EmptyBrush.a. A ShaderSource keeps alpha alongside it in Me. Any other
            // BrushSpec type throws Nm.
            if (brushSpec instanceof ColorSpace2) {
                long p = si0.p(alpha, ((ColorSpace2) brushSpec).a);
                if (p != 16) {
                    brush = new SolidBrush(p);
                }
            } else if (brushSpec instanceof ShaderSource) {
                brush = new Me((ShaderSource) brushSpec, alpha);
            } else {
                throw new Nm();
            }
        } else if (color != 16) {
            brush = new SolidBrush(color);
        }
        // The new brush goes through the current brush's e, and the result becomes the new style's
        // brush field.
        AC0 e = spanStyle.a.e(brush);
        FontFamilyHolder fontFamilyHolder2 = fontFamilyHolder == null ? spanStyle.f : fontFamilyHolder;
        long j10 = !si0.n(fontSize) ? fontSize : spanStyle.b;
        FontWeightHolder fontWeight = fontWeightHolder == null ? spanStyle.c : fontWeightHolder;
        FontStyleHolder fontStyle = fontStyleHolder == null ? spanStyle.d : fontStyleHolder;
        FontSynthesisHolder fontSynthesis = fontSynthesisHolder == null ? spanStyle.e : fontSynthesisHolder;
        String fontFeatureSettings = str == null ? spanStyle.g : str;
        long value = si0.n(letterSpacing) ? spanStyle.h : letterSpacing;
        TextDecorationHolder textDecoration = textDecorationHolder == null ? spanStyle.i : textDecorationHolder;
        ShadowHolder shadowHolder2 = shadowHolder == null ? spanStyle.j : shadowHolder;
        BaselineShiftHolder localeList = baselineShiftHolder == null ? spanStyle.k : baselineShiftHolder;
        long background2 = background == 16 ? spanStyle.l : background;
        TextGeometricHolder textGeometricTransform = textGeometricHolder == null ? spanStyle.m : textGeometricHolder;
        Shadow shadow2 = shadow == null ? spanStyle.n : shadow;
        // A value already present on this style is kept over the given one
        TextIndentHolder currentIndent = spanStyle.o;
        // Example: current indent X and given Y give X; current null and given Y give Y; both null
        // give null.
        TextIndentHolder textIndent = currentIndent == null ? textIndentHolder : currentIndent;
        PlatformStyleHolder drawStyle = platformStyleHolder == null ? spanStyle.p : platformStyleHolder;
        // The constructor takes font family after font synthesis, which is not the order of
        // merge's parameters.
        return new SpanStyle(e, j10, fontWeight, fontStyle, fontSynthesis, fontFamilyHolder2, fontFeatureSettings, value,
                textDecoration, shadowHolder2, localeList, background2, textGeometricTransform, shadow2, textIndent, drawStyle);
    }
}
