/*
 * Draws one row card as a Compose lambda that takes a focused flag, the composer and a changed
 * mask. An outer column holds an image box built from height and, when titleBelow is set, a
 * separate title box under it. Inside the image box the image comes first, then an optional icon
 * and focus indicator. After those comes either an overlay column (badge, title strip, progress
 * track) when the title is not below, or only a badge box and a bottom progress track when it is.
 * All content comes from the constructor's final fields, so different content needs a new
 * instance. Each optional part sits in its own keyed replaceable group, and every box or column
 * node follows the same start, create-or-reuse, set and end sequence on the one composer.
 */
package unnamed;

public final class ListRowContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * When true, the outer column's modifier gets an alpha of 0.35 chained after its background.
     */
    public final boolean dimmed;
    /**
     * Value given to both the image box modifier chain and the image's own modifier chain.
     */
    public final float height;
    /**
     * Chooses between two layouts. True puts the title in its own box after the image box and
     * shows the icon. False overlays the badge, title strip and progress inside a column over the
     * image.
     */
    public final boolean titleBelow;
    /**
     * Read only when titleBelow is true. It selects the values 6 and 4 instead of 10, and a 13sp
     * caption style instead of TextStyles.title.
     */
    public final boolean compactTitle;
    /**
     * A null or blank value forces the overlaid title strip to show even when the row is not
     * focused.
     */
    public final String imageUrl;
    public final String title;
    /**
     * Handed to FavouriteMark, which is called only in the title-below layout.
     */
    public final String iconSource;
    /**
     * When false, no indicator is emitted and the focused value is not passed on.
     */
    public final boolean showIndicator;
    /**
     * Null hides the badge in both layouts.
     */
    public final String badge;
    /**
     * A track is drawn only when this is above 0, and its fill fraction is clamped to the range
     * 0.08 to 1.0.
     */
    public final float progress;

    /**
     * No value is checked here. A NaN progress fails every greater-than-zero test below, so it
     * draws no track.
     */
    public ListRowContent(boolean dimmed, float height, boolean titleBelow, boolean compactTitle, String imageUrl, String title, String iconSource, boolean showIndicator, String badge, float progress) {
        this.dimmed = dimmed;
        this.height = height;
        this.titleBelow = titleBelow;
        this.compactTitle = compactTitle;
        this.imageUrl = imageUrl;
        this.title = title;
        this.iconSource = iconSource;
        this.showIndicator = showIndicator;
        this.badge = badge;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object focused, Object composer, Object changed) {
        invoke(((Boolean) focused).booleanValue(), (Composer) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    /**
     * Emits the whole card into the composer. The bits for focused stay within the mask 14, so
     * they can be forwarded unchanged to the indicator further down.
     */
    private void invoke(boolean focused, Composer composer, int changed) {
        // When neither bit 2 nor bit 4 is set, the caller has not said whether focused changed, so
        // the composer compares it and records 4 for changed or 2 for same. For example, changed 0
        // with an unchanged value becomes 2.
        if ((changed & 6) == 0) {
            changed |= composer.changed(focused) ? 4 : 2;
        }
        // Skipping needs bits 2 and 16 set and bit 1 clear. For example, 18 gives 18 & 19 = 18 and
        // skips when the composer allows it, while 2 gives 2 and draws. skipToGroupEnd leaves the
        // earlier output in place.
        if ((changed & 19) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Background colour and shape for the column. rectangleShape is also reused by every later
        // background call in this method.
        long surfaceColor = Widgets.surfaceColor;
        androidx.compose.ui.graphics.Shape rectangleShape = CategoryShapes.shape;
        // The alpha modifier is chained only for dimmed rows; otherwise the bare companion is
        // chained in its place.
        Modifier modifier = ComposeModifiers.background(modifierCompanion, surfaceColor, rectangleShape).then(this.dimmed ? Modifier.wrap(androidx.compose.ui.draw.AlphaKt.alpha(modifierCompanion, 0.35f)) : modifierCompanion);
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = Arrangements.top;
        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = cf.G;
        // Column policy from the top arrangement and horizontalAlignment. The overlay column
        // further down asks for the same pair again.
        MeasurePolicy measurePolicy = ColumnPolicy.rememberSpec(verticalArrangement, horizontalAlignment, composer, 0);
        // The key hash, the local map and the materialized modifier are all captured before the
        // node starts, and this three-step capture repeats before every node below.
        int currentCompositeKeyHash = composer.compositeKeyHash;
        CompositionLocals currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier materialize = BitUtils.materialize(composer, modifier);
        ComposeStatics.Companion.getClass();
        ComposeOps factory = ComposeKeys.factory;
        // Computed once and reused. Before each node is started, a non-ApplierNode applier makes
        // throwInvalidApplier run, so no node is emitted.
        boolean hasApplier = composer.applier instanceof ApplierNode;
        if (!hasApplier) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        // Node sequence used by every box and column here: start a reusable node, create it with
        // factory while inserting or reuse the existing one, then set the policy, local map, key
        // hash and modifier; each node is later closed with endGroup(true).
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
        NodeUpdater.set(composer, ComposeKeys.setLocalMap, currentCompositionLocalMap);
        // The key hash is written only on insertion or when the remembered value differs from the
        // current hash, so an unchanged hash is not set again on recomposition.
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
            StringFormat.printCallFrameLocation(currentCompositeKeyHash, composer, currentCompositeKeyHash, ComposeKeys.setCompositeKeyHash);
        }
        NodeUpdater.set(composer, ComposeKeys.setModifier, materialize);
        // Modifier chain for the image box, built from the companion, 1.0f and height. An
        // identical chain is built again for the image itself.
        Modifier imageAreaModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0f), this.height);
        androidx.compose.ui.Alignment alignment2 = cf.u;
        // Box policy with alignment2 and false. Every later box in this method reuses alignment2.
        MeasurePolicy maybeCachedBoxMeasurePolicy = BoxLayout.getMaybeCachedBoxMeasurePolicy(alignment2, false);
        int currentCompositeKeyHash2 = composer.compositeKeyHash;
        CompositionLocals currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Modifier materialize2 = BitUtils.materialize(composer, imageAreaModifier);
        if (!hasApplier) {
            ComposeErrors.throwInvalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, maybeCachedBoxMeasurePolicy);
        NodeUpdater.set(composer, ComposeKeys.setLocalMap, currentCompositionLocalMap2);
        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
            StringFormat.printCallFrameLocation(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, ComposeKeys.setCompositeKeyHash);
        }
        NodeUpdater.set(composer, ComposeKeys.setModifier, materialize2);
        // Scope object combined with alignment values for the icon, indicator, overlay and bottom
        // track inside the image box.
        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
        Modifier imageModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0f), this.height);
        // The title is only used as the image description when it is not shown below the image.
        String str = this.titleBelow ? null : this.title;
        // DrawLabel is the image box's first child, so the icon, indicator, badge, title strip and
        // tracks all come after it.
        WelreMexComponents.DrawLabel(this.imageUrl, imageModifier, this.title, 0L, false, 0.0f, str, composer, 24576, 40);
        // Each optional child sits in a replaceable group with a fixed key, and the group is
        // opened and closed whether or not the child is drawn. This keeps the slot positions the
        // same when a flag flips between recompositions.
        composer.startReplaceableGroup(1620047545);
        if (this.titleBelow) {
            // Only the title-below layout gets the favourite icon; the overlay layout has none.
            Modifier iconModifier = androidx.compose.foundation.layout.a.h(boxScope.a(modifierCompanion, alignment2), 8);
            IconComposable.FavouriteMark(this.iconSource, iconModifier, composer, 0);
        }
        composer.endGroup(false);
        composer.startReplaceableGroup(1620053520);
        if (this.showIndicator) {
            // changed & 14 forwards only the focused bits. The number combined with the alignment
            // is 8 when the title is below and 4 otherwise; for example, titleBelow false gives 4.
            VodWidgets.indicator(focused, androidx.compose.foundation.layout.a.h(boxScope.a(modifierCompanion, cf.w), this.titleBelow ? (float) 8 : 4), composer, changed & 14);
        }
        composer.endGroup(false);
        // alignment22 positions both the overlay column and the standalone badge box.
        androidx.compose.ui.Alignment alignment22 = cf.A;
        // Local copies of badge and progress, read by both layouts below.
        String str3 = this.badge;
        float f2 = this.progress;
        // There are three branches, each with its own group key. The first is the title overlay
        // (badge, title strip and progress in one column), the second is title-below with a badge
        // (a badge box only), and the third is title-below without a badge (an empty group).
        if (!this.titleBelow) {
            composer.startReplaceableGroup(1620065657);
            // Overlay column modifier built from alignment22 and 1.0f. It reuses the arrangement
            // and alignment of the outer column.
            Modifier f3 = androidx.compose.foundation.layout.c.f(boxScope.a(modifierCompanion, alignment22), 1.0f);
            MeasurePolicy measurePolicy2 = ColumnPolicy.rememberSpec(verticalArrangement, horizontalAlignment, composer, 0);
            int currentCompositeKeyHash3 = composer.compositeKeyHash;
            CompositionLocals currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = BitUtils.materialize(composer, f3);
            if (!hasApplier) {
                ComposeErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, measurePolicy2);
            NodeUpdater.set(composer, ComposeKeys.setLocalMap, currentCompositionLocalMap3);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
                StringFormat.printCallFrameLocation(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, ComposeKeys.setCompositeKeyHash);
            }
            NodeUpdater.set(composer, ComposeKeys.setModifier, materialize3);
            composer.startReplaceableGroup(-1308723362);
            // Only null skips the badge; an empty string still creates the badge box and its text.
            if (str3 != null) {
                // badgeInset 5 is used both in the modifier values and as the corner radius of the
                // clip, so changing it moves and rounds the badge together.
                float badgeInset = 5;
                Modifier badgeModifier = androidx.compose.foundation.layout.a.i(ComposeModifiers.background(ComposeUtils.clip(androidx.compose.foundation.layout.a.l(modifierCompanion, badgeInset, 0.0f, 0.0f, 4, 6), CornerShapes.rounded(badgeInset)), ColorUtils.fromLong(3640655872L), rectangleShape), badgeInset, 2);
                MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxLayout.getMaybeCachedBoxMeasurePolicy(alignment2, false);
                int currentCompositeKeyHash4 = composer.compositeKeyHash;
                CompositionLocals currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                Modifier materialize4 = BitUtils.materialize(composer, badgeModifier);
                if (!hasApplier) {
                    ComposeErrors.throwInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, maybeCachedBoxMeasurePolicy2);
                NodeUpdater.set(composer, ComposeKeys.setLocalMap, currentCompositionLocalMap4);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), currentCompositeKeyHash4)) {
                    StringFormat.printCallFrameLocation(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, ComposeKeys.setCompositeKeyHash);
                }
                NodeUpdater.set(composer, ComposeKeys.setModifier, materialize4);
                // Overlay badge style, derived from TextStyles.badge with the 10sp and 0.5sp
                // values.
                androidx.compose.ui.text.TextStyle badgeStyle = TextStyleSpec.of(TextStyles.badge, 0L, TextUnits.sp(10f), null, null, null, TextUnits.sp(0.5f), 0L, null, null, 16777085);
                TextComposable.Text(str3, null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, badgeStyle, composer, 384, 3072, 57338);
                // Closes the overlay badge box node.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-1308710596);
            // Without an image the title is drawn over the placeholder area.
            if (focused || this.imageUrl == null || StringUtils.isBlank(this.imageUrl)) {
                // Reached when the row is focused or imageUrl is null or blank. The null test
                // comes first, so isBlank never receives null. For example, an unfocused row with
                // a non-blank URL shows no strip.
                Modifier titleModifier = androidx.compose.foundation.layout.a.i(ComposeModifiers.background(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0f), ColorUtils.fromLong(3859484177L), rectangleShape), 5, 3);
                MeasurePolicy maybeCachedBoxMeasurePolicy3 = BoxLayout.getMaybeCachedBoxMeasurePolicy(alignment2, false);
                int currentCompositeKeyHash5 = composer.compositeKeyHash;
                CompositionLocals currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                Modifier materialize5 = BitUtils.materialize(composer, titleModifier);
                if (!hasApplier) {
                    ComposeErrors.throwInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, maybeCachedBoxMeasurePolicy3);
                NodeUpdater.set(composer, ComposeKeys.setLocalMap, currentCompositionLocalMap5);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), currentCompositeKeyHash5)) {
                    StringFormat.printCallFrameLocation(currentCompositeKeyHash5, composer, currentCompositeKeyHash5, ComposeKeys.setCompositeKeyHash);
                }
                NodeUpdater.set(composer, ComposeKeys.setModifier, materialize5);
                // Overlay title style from TextStyles.caption with the 10.5sp and 12sp values,
                // smaller than the styles used in the title-below layout.
                androidx.compose.ui.text.TextStyle titleStyle = TextStyleSpec.of(TextStyles.caption, 0L, TextUnits.sp(10.5f), null, null, null, 0L, TextUnits.sp(12f), null, null, 16646141);
                TextComposable.Text(this.title, null, ColorSchemeKeys.content, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 384, 3120, 55290);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.startReplaceableGroup(-1308698025);
            // A progress of 0 or below draws no overlay track.
            if (f2 > 0.0f) {
                // Track box built with the value 4 and its own background colour; the filled bar
                // is emitted inside it.
                Modifier trackModifier = ComposeModifiers.background(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0f), 4), ColorUtils.fromLong(3003121664L), rectangleShape);
                MeasurePolicy maybeCachedBoxMeasurePolicy4 = BoxLayout.getMaybeCachedBoxMeasurePolicy(alignment2, false);
                int currentCompositeKeyHash6 = composer.compositeKeyHash;
                CompositionLocals currentCompositionLocalMap6 = composer.getCurrentCompositionLocalMap();
                Modifier materialize6 = BitUtils.materialize(composer, trackModifier);
                if (!hasApplier) {
                    ComposeErrors.throwInvalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, maybeCachedBoxMeasurePolicy4);
                NodeUpdater.set(composer, ComposeKeys.setLocalMap, currentCompositionLocalMap6);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), currentCompositeKeyHash6)) {
                    StringFormat.printCallFrameLocation(currentCompositeKeyHash6, composer, currentCompositeKeyHash6, ComposeKeys.setCompositeKeyHash);
                }
                NodeUpdater.set(composer, ComposeKeys.setModifier, materialize6);
                // The fill fraction is progress clamped to 0.08 to 1.0. For example, 0.5 stays
                // 0.5, 0.02 becomes 0.08, so a small positive progress still shows, and 1.7
                // becomes 1.0.
                BoxLayout.Box(ComposeModifiers.background(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.f(modifierCompanion, MathUtils.coerceIn(f2, 0.08f, 1.0f)), 1.0f), ColorSchemeKeys.accent, rectangleShape), composer, 0);
                composer.endGroup(true);
            }
            // Closing step for this branch's column node and replaceable group, placed before the
            // shared track group opens.
            ComposerMemo.endGroups(composer, false, true, false);
        } else if (str3 != null) {
            composer.startReplaceableGroup(1620102606);
            Modifier alignedModifier = boxScope.a(modifierCompanion, alignment22);
            float badgeInset = 8;
            // The value placed before the 6 is 12 when progress is above 0 and 8 otherwise, so a
            // progress of 0.3 gives 12. The clip corners use 6.
            Modifier badgeModifier = androidx.compose.foundation.layout.a.i(ComposeModifiers.background(ComposeUtils.clip(androidx.compose.foundation.layout.a.l(alignedModifier, badgeInset, 0.0f, 0.0f, f2 > 0.0f ? 12 : badgeInset, 6), CornerShapes.rounded(6)), ColorUtils.fromLong(3640655872L), rectangleShape), 7, 3);
            MeasurePolicy maybeCachedBoxMeasurePolicy5 = BoxLayout.getMaybeCachedBoxMeasurePolicy(alignment2, false);
            int currentCompositeKeyHash7 = composer.compositeKeyHash;
            CompositionLocals currentCompositionLocalMap7 = composer.getCurrentCompositionLocalMap();
            Modifier materialize7 = BitUtils.materialize(composer, badgeModifier);
            if (!hasApplier) {
                ComposeErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, maybeCachedBoxMeasurePolicy5);
            NodeUpdater.set(composer, ComposeKeys.setLocalMap, currentCompositionLocalMap7);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), currentCompositeKeyHash7)) {
                StringFormat.printCallFrameLocation(currentCompositeKeyHash7, composer, currentCompositeKeyHash7, ComposeKeys.setCompositeKeyHash);
            }
            NodeUpdater.set(composer, ComposeKeys.setModifier, materialize7);
            androidx.compose.ui.text.TextStyle textStyle = TextStyles.badge;
            // Uses TextStyles.badge unchanged, unlike the 10sp variant in the overlay.
            TextComposable.Text(str3, null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 384, 1575936, 57338);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            // An empty group with its own key keeps the third branch distinct in the slot table.
            composer.startReplaceableGroup(-1316079843);
            composer.endGroup(false);
        }
        composer.startReplaceableGroup(1620114620);
        // Only the title-below layout draws this track. The overlay layout draws its own inside
        // the column, so the two tracks never appear together.
        if (this.titleBelow && f2 > 0.0f) {
            // This track uses the value 5, where the overlay track uses 4; the fill below uses the
            // same clamping.
            Modifier trackModifier = ComposeModifiers.background(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(boxScope.a(modifierCompanion, cf.B), 1.0f), 5), ColorUtils.fromLong(3003121664L), rectangleShape);
            MeasurePolicy maybeCachedBoxMeasurePolicy6 = BoxLayout.getMaybeCachedBoxMeasurePolicy(alignment2, false);
            int currentCompositeKeyHash8 = composer.compositeKeyHash;
            CompositionLocals currentCompositionLocalMap8 = composer.getCurrentCompositionLocalMap();
            Modifier materialize8 = BitUtils.materialize(composer, trackModifier);
            if (!hasApplier) {
                ComposeErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, maybeCachedBoxMeasurePolicy6);
            NodeUpdater.set(composer, ComposeKeys.setLocalMap, currentCompositionLocalMap8);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), currentCompositeKeyHash8)) {
                StringFormat.printCallFrameLocation(currentCompositeKeyHash8, composer, currentCompositeKeyHash8, ComposeKeys.setCompositeKeyHash);
            }
            NodeUpdater.set(composer, ComposeKeys.setModifier, materialize8);
            BoxLayout.Box(ComposeModifiers.background(androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.f(modifierCompanion, MathUtils.coerceIn(f2, 0.08f, 1.0f)), 1.0f), ColorSchemeKeys.accent, rectangleShape), composer, 0);
            composer.endGroup(true);
        }
        // The first call closes the track's replaceable group, and the next closes the image box
        // node.
        composer.endGroup(false);
        composer.endGroup(true);
        composer.startReplaceableGroup(-481138118);
        // The title box under the image exists only in the title-below layout.
        if (this.titleBelow) {
            boolean compact = this.compactTitle;
            // The compact flag picks the values 6 and 4 over the single value 10.
            Modifier titlePadding = compact ? androidx.compose.foundation.layout.a.i(modifierCompanion, 6, 4) : androidx.compose.foundation.layout.a.h(modifierCompanion, 10);
            MeasurePolicy maybeCachedBoxMeasurePolicy7 = BoxLayout.getMaybeCachedBoxMeasurePolicy(alignment2, false);
            int currentCompositeKeyHash9 = composer.compositeKeyHash;
            CompositionLocals currentCompositionLocalMap9 = composer.getCurrentCompositionLocalMap();
            Modifier materialize9 = BitUtils.materialize(composer, titlePadding);
            if (!hasApplier) {
                ComposeErrors.throwInvalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeKeys.setMeasurePolicy, maybeCachedBoxMeasurePolicy7);
            NodeUpdater.set(composer, ComposeKeys.setLocalMap, currentCompositionLocalMap9);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), currentCompositeKeyHash9)) {
                StringFormat.printCallFrameLocation(currentCompositeKeyHash9, composer, currentCompositeKeyHash9, ComposeKeys.setCompositeKeyHash);
            }
            NodeUpdater.set(composer, ComposeKeys.setModifier, materialize9);
            // A compact title uses 13sp over TextStyles.caption; otherwise TextStyles.title is
            // used as is.
            androidx.compose.ui.text.TextStyle titleStyle = compact ? TextStyleSpec.of(TextStyles.caption, 0L, TextUnits.sp(13f), null, null, null, 0L, 0L, null, null, 16777213) : TextStyles.title;
            TextComposable.Text(this.title, null, ColorSchemeKeys.content, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 384, 3120, 55290);
            composer.endGroup(true);
        }
        composer.endGroup(false);
        // Closes the outer column node that was started first, which ends the card.
        composer.endGroup(true);
    }
}
