/*
 * Holds the shared shapes, colors and sizes, and the Jetpack Compose functions that draw title
 * rows, a tagline card, a focus-aware chip list, toggle chips, bottom-sheet pickers and watch
 * cards, plus two pass-throughs to SettingsScreens. Each composable follows the same restart-group
 * protocol. It folds the caller's changed bits and the composer's own comparisons into a dirty
 * mask. It skips the whole group when every argument is reported unchanged and the composer is
 * skipping. Otherwise it emits its row node or lambda content, then registers an updater holding
 * its arguments so the scope can be recomposed on its own.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Shared composables for rows, headers, chips, dialogs and watch cards. */
public abstract class Widgets {
    /**
     * Passed as the argument of every FontVariant built in this class.
     */
    public static final int maxLines = 1;
    /**
     * Rounded(10) shape that toggleRow uses both to clip the chip and to shape its border.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape smallShape = CornerShapes.rounded(10);
    /**
     * Rounded(8) shape handed to DrawFocusableCard for each watch card.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape largeShape = CornerShapes.rounded(8);
    public static final long surfaceColor = Colors.of(4278520076L);
    /**
     * Fill of a toggle chip that is neither selected nor highlighted.
     */
    public static final long borderColor = Colors.of(3088325151L);
    /**
     * Border of a toggle chip that is neither selected nor highlighted.
     */
    public static final long disabledColor = Colors.of(822083583);

    /** Three-stop gradient starting from the base color. */
    public static final androidx.compose.ui.graphics.Brush gradientBrush =
            VodWidgets.verticalGradient(new long[]{ColorUtils.transparent, Colors.of(3640655872L), Colors.of(4060086272L)});

    /**
     * horizontalPadding goes into the title and tagline row modifiers and, converted to pixels,
     * into the focus list's OverscrollOffset.
     */
    public static final float horizontalPadding = 28f, spacingSmall = 10f, itemHeight = 38f;
    public static final androidx.compose.ui.Alignment verticalBias = new androidx.compose.ui.BiasAlignment(0f, -0.6f);

    /** Accent bar, weighted title and an optional trailing label in one row. */
    public static final void titledLabel(String text, String accentLabel,
           Modifier modifier, Composer composer, int changed) {
        // Only text is null-checked; accentLabel may be null, and then no trailing label is
        // composed.
        Preconditions.checkParameter(text, "text");
        composer.startRestartGroup(1241266153);
        // Bits of "changed" tell which arguments are already known to be unchanged.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed;
        dirty = (changed & 0x30) == 0 ? dirty | (composer.changed(accentLabel) ? 32 : 16) : dirty;
        dirty = (changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty;
        // 0x93 picks bit 0 plus the "same" bit of each of the three fields, and 146 is exactly
        // those three "same" bits. Example: a new text sets 4 instead of 2, the masked value
        // becomes 144, and the row is recomposed.
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The row modifier is derived from the caller's modifier and horizontalPadding, and
            // the measure policy takes AlignmentCompanion.start and cf.E.
            Modifier row = androidx.compose.foundation.layout.a.j(
                    androidx.compose.foundation.layout.c.f(modifier, 1), horizontalPadding, 0f, 2);
            androidx.compose.ui.Alignment.Vertical vertical = cf.E;
            MeasurePolicy rowMeasurePolicy = RowPolicies.rowPolicy(AlignmentCompanion.start, vertical, composer, 48);
            // The composite key hash and the current composition-local scope are captured before
            // the node starts. They are then written into the node along with the measure policy
            // and the materialized modifier.
            int activeHash = composer.compositeKeyHash;
            CompositionLocals localPack = composer.currentCompositionLocalScope();
            Modifier materialModifier = BitUtils.materialize(composer, row);
            ComposeOps applyUnit = ComposeKeys.nodeFactory;
            // Emitting the node needs an ApplierNode applier; any other applier ends in
            // ComposeErrors.throwNoApplier.
            if (composer.applier instanceof ApplierNode) {
                composer.startNode();
                // While inserting, a fresh node is created through nodeFactory; on recomposition
                // the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(applyUnit);
                } else {
                    composer.useNode();
                }
                NodeUpdaters.set(composer, ComposeKeys.measurePolicy, rowMeasurePolicy);
                NodeUpdaters.set(composer, ComposeKeys.localMap, localPack);
                ComposeSlot updateUnit = ComposeKeys.compositeKeyHashSetter;
                // The hash setter runs only on insertion or when the slot's stored hash differs
                // from activeHash, so an unchanged node keeps its hash untouched.
                if (composer.inserting || !Preconditions.valuesEqual(composer.nextSlot(), activeHash)) {
                    StringFormat.updateCompositeKeyHash(activeHash, composer, activeHash, updateUnit);
                }
                NodeUpdaters.set(composer, ComposeKeys.modifier, materialModifier);
                // A clipped, accent-colored Box with a rounded(2) corner is drawn ahead of the
                // title, followed by a divider.
                BoxLayout.Box(ComposeModifiers.background(Preconditions.clip(
                        androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.q(base, 3), 15),
                        CornerShapes.rounded(2)), ColorSchemeKeys.accent,
                        CategoryShapes.shape), composer, 0);
                DividerComponent.divider(composer, androidx.compose.foundation.layout.c.q(base, 10));
                // The title uses the headline style copied with 16 sp and a FontVariant of
                // maxLines.
                androidx.compose.ui.text.TextStyle titleStyle = TextStyleSpec.copy(TextStyles.headline, 0L, TextUnits.sp(16), null,
                        new FontVariant(maxLines), null, 0L, 0L, null, null, 16777205);
                long primary = ColorSchemeKeys.primaryText;
                if (!(1.0F > 0.0)) {
                    String message = StringFormat.concatFloat("invalid weight ", 1.0F, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // Weight 1 with fill true lets the title take the width left over by the bar and
                // the optional label. dirty & 0xe forwards only text's own change bits as
                // TextComponent's first field.
                TextComponent.text(text, new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                        primary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer,
                        dirty & 0xe | 0x180, 3120, 55288);
                // This replace group wraps the optional label so the slot table keeps one shape
                // whether or not accentLabel is null. The first endBlock below closes this group,
                // and the second closes the node started above.
                composer.startReplaceGroup(113955050);
                if (accentLabel != null) {
                    androidx.compose.ui.text.TextStyle labelStyle = TextStyleSpec.copy(TextStyles.body, 0L, TextUnits.spOf(12.5), null,
                            null, null, 0L, 0L, null, null, 16777213);
                    // dirty >> 3 & 0xe shifts accentLabel's bits down into the first field
                    // TextComponent reads.
                    TextComponent.text(accentLabel, null, ColorSchemeKeys.secondaryText, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 1, 0, null, labelStyle, composer,
                            dirty >> 3 & 0xe | 0x180, 3072, 57338);
                }
                composer.endBlock(false);
                composer.endBlock(true);
            } else {
                ComposeErrors.throwNoApplier();
                throw null;
            }
        }
        // When a scope comes back, the updater keeps the original arguments and changed so the row
        // can be recomposed alone. ScopeUpdater is also used by taglineCard and pickerDialog,
        // which pass 8 and 7 in place of 6.
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updater = new ScopeUpdater(text, accentLabel, modifier, changed, 6);
        }
    }

    /** Big title, "/" accent and tagline, followed by an optional provider block. */
    public static final void taglineCard(String title, String tagline,
           Pair2 provider, Composer composer, int changed) {
        // Only tagline is null-checked; provider may be null, which drops the whole provider block
        // after the tagline.
        Preconditions.checkParameter(tagline, "tagline");
        composer.startRestartGroup(-1354035114);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(title) ? 4 : 2) : changed;
        dirty = (changed & 0x30) == 0 ? dirty | (composer.changed(tagline) ? 32 : 16) : dirty;
        dirty = (changed & 0x180) == 0 ? dirty | (composer.changed(provider) ? 256 : 128) : dirty;
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // This composable takes no modifier, so the row starts from the bare ModifierCompanion
            // plus horizontalPadding.
            Modifier row = androidx.compose.foundation.layout.a.l(base,
                    horizontalPadding, 2, horizontalPadding, 0f, 8);
            MeasurePolicy rowMeasurePolicy = RowPolicies.rowPolicy(AlignmentCompanion.start,
                    cf.E, composer, 48);
            int activeHash = composer.compositeKeyHash;
            CompositionLocals localPack = composer.currentCompositionLocalScope();
            Modifier materialModifier = BitUtils.materialize(composer, row);
            ComposeOps applyUnit = ComposeKeys.nodeFactory;
            if (composer.applier instanceof ApplierNode) {
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(applyUnit);
                } else {
                    composer.useNode();
                }
                NodeUpdaters.set(composer, ComposeKeys.measurePolicy, rowMeasurePolicy);
                NodeUpdaters.set(composer, ComposeKeys.localMap, localPack);
                ComposeSlot updateUnit = ComposeKeys.compositeKeyHashSetter;
                if (composer.inserting || !Preconditions.valuesEqual(composer.nextSlot(), activeHash)) {
                    StringFormat.updateCompositeKeyHash(activeHash, composer, activeHash, updateUnit);
                }
                NodeUpdaters.set(composer, ComposeKeys.modifier, materialModifier);
                // Title at 34 sp, an accent "/" at 30 sp and the tagline at 13.5 sp follow in that
                // order, separated by dividers passed 16 and 14.
                androidx.compose.ui.text.TextStyle titleStyle = TextStyleSpec.copy(TextStyles.display, 0L, TextUnits.sp(34), null,
                        new FontVariant(maxLines), null, 0L, 0L, null, null, 16777205);
                long primary = ColorSchemeKeys.primaryText;
                TextComponent.text(title, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, dirty & 0xe | 0x180, 0, 65530);
                DividerComponent.divider(composer, androidx.compose.foundation.layout.c.q(base, 16));
                androidx.compose.ui.text.TextStyle slashStyle = TextStyleSpec.copy(TextStyles.display, 0L, TextUnits.sp(30), null,
                        new FontVariant(maxLines), null, 0L, 0L, null, null, 16777205);
                long accent = ColorSchemeKeys.accent;
                TextComponent.text("/", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, slashStyle, composer, 390, 0, 65530);
                DividerComponent.divider(composer, androidx.compose.foundation.layout.c.q(base, 14));
                androidx.compose.ui.text.TextStyle taglineStyle = TextStyleSpec.copy(TextStyles.body, 0L, TextUnits.spOf(13.5), null,
                        new FontVariant(maxLines), null, 0L, 0L, null, null, 16777205);
                long secondary = ColorSchemeKeys.secondaryText;
                if (!(1.0F > 0.0)) {
                    String message = StringFormat.concatFloat("invalid weight ", 1.0F, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                // Only the tagline is weighted (1, fill true), so it takes whatever space the
                // other children leave in the row.
                TextComponent.text(tagline, new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE),
                        true), secondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        taglineStyle, composer, 0xe & dirty >> 3 | 0x180, 3120, 55288);
                // The replace group keeps the optional provider block in a stable slot; it is
                // closed by endBlock(false) before the node's endBlock(true).
                composer.startReplaceGroup(-1468141668);
                if (provider != null) {
                    DividerComponent.divider(composer, androidx.compose.foundation.layout.c.q(base, 16));
                    BoxLayout.Box(ComposeModifiers.background(Preconditions.clip(
                            androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.q(base, 3), 15),
                            CornerShapes.rounded(2)), accent, CategoryShapes.shape), composer, 0);
                    DividerComponent.divider(composer, androidx.compose.foundation.layout.c.q(base, 10));
                    // provider.first is cast to String and shown as the payload. provider.second,
                    // also cast to String, gets its own divider and text only when non-null. A
                    // component that is not a String throws ClassCastException.
                    String payload = (String) provider.first;
                    androidx.compose.ui.text.TextStyle payloadStyle = TextStyleSpec.copy(TextStyles.headline, 0L, TextUnits.sp(16), null,
                            new FontVariant(maxLines), null, 0L, 0L, null, null, 16777205);
                    TextComponent.text(payload, androidx.compose.foundation.layout.c.r(base, 300), primary, 0L, null,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, payloadStyle, composer, 432, 3120,
                            55288);
                    String details = (String) provider.second;
                    if (details != null) {
                        DividerComponent.divider(composer, androidx.compose.foundation.layout.c.q(base, 14));
                        TextComponent.text(details, null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 1, 0, null,
                                TextStyleSpec.copy(TextStyles.body, 0L, TextUnits.spOf(12.5), null, null, null, 0L,
                                        0L, null, null, 16777213), composer, 384, 3072, 57338);
                    }
                }
                composer.endBlock(false);
                composer.endBlock(true);
            } else {
                ComposeErrors.throwNoApplier();
                throw null;
            }
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updater = new ScopeUpdater(title, tagline, provider, changed, 8);
        }
    }

    /** Lazy focus list whose offset follows the horizontal padding in pixels. */
    public static final void focusList(List labels, float spacing,
           int selectedIndex, androidx.compose.ui.focus.FocusRequester focus, rG onFocused,
           rG onOpen, Composer composer, int changed) {
        // labels and both callbacks are compared with changedInstance, that is by identity, so a
        // new list object counts as changed even if it holds the same labels.
        Preconditions.checkParameter(focus, "focus");
        Preconditions.checkParameter(onFocused, "onFocused");
        Preconditions.checkParameter(onOpen, "onOpen");
        composer.startRestartGroup(766547812);
        int dirty = (changed & 6) == 0
                ? changed | (composer.changedInstance(labels) ? 4 : 2) : changed;
        dirty = (changed & 0x30) == 0 ? dirty | (composer.changed(spacing) ? 32 : 16) : dirty;
        dirty = (changed & 0x180) == 0 ? dirty | (composer.changed(selectedIndex) ? 256 : 128) : dirty;
        dirty = (changed & 0xc00) == 0 ? dirty | (composer.changed(focus) ? 2048 : 1024) : dirty;
        dirty = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onFocused) ? 16384 : 8192) : dirty;
        dirty = (changed & 0x30000) == 0 ? dirty | (composer.changedInstance(onOpen) ? 131072 : 65536) : dirty;
        // 0x12493 is bit 0 plus the "same" bit of all six fields, and 74898 is those six bits. The
        // group is skipped only when labels, spacing, selectedIndex, focus and both callbacks are
        // all reported unchanged.
        if ((dirty & 0x12493) == 74898 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // The padding is turned into pixels with the current density. Example: density 2.0
            // gives 2.0 × 28 = 56 px.
            float paddingPx = ((androidx.compose.ui.unit.Density) composer.consume(CompositionLocals.localDensity)).getDensity() * horizontalPadding;
            // The OverscrollOffset is remembered in the next slot and rebuilt only when paddingPx
            // differs from its last value or the slot is still empty. A density change therefore
            // yields a new offset.
            composer.startReplaceGroup(-1087433939);
            boolean paddingChanged = composer.changed(paddingPx);
            Object slot = composer.nextSlot();
            if (paddingChanged || slot == Composables.empty) {
                slot = new OverscrollOffset(paddingPx);
                composer.updateValue(slot);
            }
            OverscrollOffset offset = (OverscrollOffset) slot;
            composer.endBlock(false);
            // provides builds a value binding LocalBringIntoViewSpec to the offset. h70.a receives
            // it together with the ChipGroupContent lambda, which captures every list argument.
            h70.a(androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec().provides(offset),
                    DrawInvalidator.composableLambda(-1693091164, new ChipGroupContent(spacing,
                            labels, selectedIndex, focus, onFocused, onOpen), composer),
                    composer, 56);
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // FocusListUpdater stores all six arguments and changed for a later standalone
            // recomposition.
            updateScope.updater = new FocusListUpdater(labels, spacing, selectedIndex, focus, onFocused, onOpen,
                    changed);
        }
    }

    /** Clickable chip row; accent fill when selected, highlight colors while the interaction state is active. */
    public static final void toggleRow(
           String label, String imageUrl, Modifier modifier, boolean selected,
           boolean drawArrow, boolean secondaryText, boolean drawCircle, boolean outlined,
           ValueProvider2 onClick, Composer composer, int changed, int scope) {
        // Only label and onClick are null-checked; imageUrl may be null. The six arguments from
        // modifier to outlined can be defaulted through bits of scope.
        Preconditions.checkParameter(label, "label");
        Preconditions.checkParameter(onClick, "onClick");
        composer.startRestartGroup(-1651796916);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed;
        dirty = (changed & 0x30) == 0 ? dirty | (composer.changed(imageUrl) ? 32 : 16) : dirty;
        // Bits of "scope" mark arguments left at their defaults.
        if ((scope & 4) != 0) {
            // A defaulted argument gets both bits of its field (384 here), which include the
            // "same" bit, so it never forces recomposition. For example, scope = 4 ORs in 384
            // without asking the composer about modifier.
            dirty |= 384;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((scope & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selected) ? 2048 : 1024;
        }
        if ((scope & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(drawArrow) ? 16384 : 8192;
        }
        if ((scope & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(secondaryText) ? 131072 : 65536;
        }
        if ((scope & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(drawCircle) ? 1048576 : 524288;
        }
        if ((scope & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(outlined) ? 8388608 : 4194304;
        }
        dirty = (changed & 0x6000000) == 0
                ? dirty | (composer.changedInstance(onClick) ? 67108864 : 33554432) : dirty;
        // 0x2492493 is bit 0 plus the "same" bit of all nine fields, and 38347922 is those nine
        // bits. A skip therefore needs every argument unchanged or defaulted.
        if ((dirty & 0x2492493) == 38347922 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Defaults are applied only on the recompose path, after the skip test. The reassigned
            // values are the ones later stored in ToggleRowUpdater, together with the original
            // scope.
            if ((scope & 4) != 0) {
                modifier = base;
            }
            if ((scope & 8) != 0) {
                selected = false;
            }
            if ((scope & 16) != 0) {
                drawArrow = false;
            }
            if ((scope & 32) != 0) {
                secondaryText = false;
            }
            if ((scope & 64) != 0) {
                drawCircle = false;
            }
            if ((scope & 128) != 0) {
                outlined = false;
            }
            composer.startReplaceGroup(1647686659);
            // The interaction source is read from the next slot, or obtained from
            // StringFormat.rememberInteractionSource when the slot is empty. The same source feeds
            // both the clickable and the highlighted state.
            Object nextSlot = composer.nextSlot();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (nextSlot == Composables.empty
                    ? StringFormat.rememberInteractionSource(composer) : nextSlot);
            composer.endBlock(false);
            State highlighted = StateUtils.collectIsFocused(interactionSource, composer, 6);
            // Text and icon color follow a fixed priority: highlighted beats selected, which beats
            // secondaryText. A selected chip that is highlighted uses pressedColor, and an
            // unselected plain chip uses primaryText.
            long color;
            if ((Boolean) highlighted.getValue()) {
                color = ColorSchemeKeys.pressedColor;
            } else if (selected) {
                color = ColorSchemeKeys.accent;
            } else if (secondaryText) {
                color = ColorSchemeKeys.secondaryText;
            } else {
                color = ColorSchemeKeys.primaryText;
            }
            Modifier sized = androidx.compose.foundation.layout.c.h(modifier, 34);
            androidx.compose.foundation.shape.RoundedCornerShape shapeOp = smallShape;
            // The fill is accent while highlighted, accent at 0.12 alpha when selected, and
            // borderColor otherwise. The border, 1 wide, is primaryText, accent or disabledColor
            // in the same order. smallShape clips the chip and shapes its border, while the fill
            // passes CategoryShapes.shape.
            Modifier chipRow = androidx.compose.foundation.layout.a.j(DrawInvalidator.clickable(
                    ComposeModifiers.border(
                            ComposeModifiers.background(Preconditions.clip(sized, shapeOp),
                                    ((Boolean) highlighted.getValue()).booleanValue() ? ColorSchemeKeys.accent
                                            : (selected ? ColorUtils.withAlpha(0.12f, ColorSchemeKeys.accent)
                                                    : borderColor), CategoryShapes.shape),
                            1, ((Boolean) highlighted.getValue()).booleanValue() ? ColorSchemeKeys.primaryText
                                    : (selected ? ColorSchemeKeys.accent : disabledColor), shapeOp),
                    interactionSource, onClick, true), 12, 0f, 2);
            MeasurePolicy rowMeasurePolicy = RowPolicies.rowPolicy(AlignmentCompanion.start,
                    cf.E, composer, 48);
            int activeHash = composer.compositeKeyHash;
            CompositionLocals localPack = composer.currentCompositionLocalScope();
            Modifier materialModifier = BitUtils.materialize(composer, chipRow);
            ComposeOps applyUnit = ComposeKeys.nodeFactory;
            if (composer.applier instanceof ApplierNode) {
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(applyUnit);
                } else {
                    composer.useNode();
                }
                NodeUpdaters.set(composer, ComposeKeys.measurePolicy, rowMeasurePolicy);
                NodeUpdaters.set(composer, ComposeKeys.localMap, localPack);
                ComposeSlot updateUnit = ComposeKeys.compositeKeyHashSetter;
                if (composer.inserting || !Preconditions.valuesEqual(composer.nextSlot(), activeHash)) {
                    StringFormat.updateCompositeKeyHash(activeHash, composer, activeHash, updateUnit);
                }
                NodeUpdaters.set(composer, ComposeKeys.modifier, materialModifier);
                // drawCircle wins over imageUrl: a radio, marked when selected or highlighted, is
                // drawn and any image is ignored. Each branch opens a replace group with its own
                // key.
                if (drawCircle) {
                    composer.startReplaceGroup(-103876820);
                    VodWidgets.radio(13f, color, null,
                        selected || (Boolean) highlighted.getValue(), composer, 6, 4);
                    composer.endBlock(false);
                } else {
                    if (imageUrl != null) {
                        composer.startReplaceGroup(-103874253);
                        ComposeUi.icon(imageUrl, color, 15, null, composer);
                    } else {
                        // Without an image an empty replace group is still opened, so the
                        // endBlock(false) that follows always has a group to close.
                        composer.startReplaceGroup(1074888519);
                    }
                    composer.endBlock(false);
                }
                composer.startReplaceGroup(-103873166);
                // The 8 divider is placed only when a radio or an icon stands before the label.
                if (drawCircle || imageUrl != null) {
                    DividerComponent.divider(composer, androidx.compose.foundation.layout.c.q(base, 8));
                }
                composer.endBlock(false);
                androidx.compose.ui.text.TextStyle labelStyle = TextStyleSpec.copy(TextStyles.body, 0L, TextUnits.sp(13), null, null,
                        null, 0L, 0L, null, null, 16777213);
                LayoutWeightElement element;
                // Both branches give the label weight 1; outlined only switches the fill flag from
                // false to true.
                if (outlined) {
                    if (!(1.0F > 0.0)) {
                        String message = StringFormat.concatFloat("invalid weight ", 1.0F,
                                "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    element = new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                } else {
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                    }
                    element = new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), false);
                }
                // dirty & 14 passes label's own change bits as TextComponent's first field.
                TextComponent.text(label, element, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, labelStyle, composer, dirty & 14, 3120, 55288);
                composer.startReplaceGroup(-103863992);
                // drawArrow adds a divider and a trailing "chevron" icon in the same color as the
                // text.
                if (drawArrow) {
                    DividerComponent.divider(composer, androidx.compose.foundation.layout.c.q(base, 10));
                    ComposeUi.icon("chevron", color, 11, null, composer);
                }
                composer.endBlock(false);
                composer.endBlock(true);
            } else {
                ComposeErrors.throwNoApplier();
                throw null;
            }
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // ToggleRowUpdater stores scope alongside changed, since both are needed to repeat
            // this exact call.
            updateScope.updater = new ToggleRowUpdater(label, imageUrl, modifier, selected, drawArrow, secondaryText,
                    drawCircle, outlined, onClick, changed, scope);
        }
    }

    /** Dialog for picking one of the entries; notes whether any entry matches the current key. */
    public static final void choiceDialog(String title, String selectedValue, List entries,
           String bounds, ValueConsumer onPick, ValueProvider2 onDismiss,
           Composer composer, int changed) {
        // title, selectedValue and bounds may be null; entries and both callbacks are
        // null-checked.
        Preconditions.checkParameter(entries, "entries");
        Preconditions.checkParameter(onPick, "onPick");
        Preconditions.checkParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(1700546388);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(title) ? 4 : 2) : changed;
        dirty = (changed & 0x30) == 0 ? dirty | (composer.changed(selectedValue) ? 32 : 16) : dirty;
        dirty = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(entries) ? 256 : 128) : dirty;
        dirty = (changed & 0xc00) == 0 ? dirty | (composer.changed(bounds) ? 2048 : 1024) : dirty;
        dirty = (changed & 0x6000) == 0 ? dirty | (composer.changedInstance(onPick) ? 16384 : 8192) : dirty;
        dirty = (changed & 0x30000) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 131072 : 65536) : dirty;
        if ((dirty & 0x12493) == 74898 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // hasSelection becomes true when any entry's key equals bounds under
            // Preconditions.valuesEqual. For example, keys a and b with bounds b stop the loop at
            // the second entry. An empty list leaves it false, and each visited element is cast to
            // FilterOption.
            boolean hasSelection = false;
            if (!entries.isEmpty()) {
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    if (Preconditions.valuesEqual(((FilterOption) iterator.next()).key, bounds)) {
                        hasSelection = true;
                        break;
                    }
                }
            }
            // dirty >> 15 & 14 moves onDismiss's field (0x30000) into the first field, matching
            // onDismiss as BottomSheetContainer's first argument. ChoiceDialogContent receives
            // hasSelection and every other argument.
            CategoryVisibilityKt.BottomSheetContainer(onDismiss, 440, DrawInvalidator.composableLambda(
                    1220913998, new ChoiceDialogContent(title, hasSelection, selectedValue, onPick,
                            entries, bounds), composer), composer, (dirty >> 15 & 14) | 432, 0);
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updater = new ChoiceDialogUpdater(title, selectedValue, entries, bounds, onPick, onDismiss,
                    changed);
        }
    }

    /** Dialog for picking a sort order. */
    public static final void pickerDialog(SeriesSort entries, ValueConsumer onPick,
           ValueProvider2 onDismiss, Composer composer, int changed) {
        Preconditions.checkParameter(onPick, "onPick");
        Preconditions.checkParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(241050816);
        // entries is compared with changed, while both callbacks use changedInstance.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(entries) ? 4 : 2) : changed;
        dirty = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onPick) ? 32 : 16) : dirty;
        dirty = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 256 : 128) : dirty;
        if ((dirty & 0x93) == 146 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // dirty >> 6 & 14 shifts onDismiss's field (0x180) into the first field, matching its
            // place as BottomSheetContainer's first argument.
            CategoryVisibilityKt.BottomSheetContainer(onDismiss, 380, DrawInvalidator.composableLambda(
                    150272134, new PickerDialogContent(2, onPick, entries), composer),
                    composer, (dirty >> 6 & 14) | 432, 0);
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updater = new ScopeUpdater(entries, onPick, onDismiss, changed, 7);
        }
    }

    /** Clickable watch card with a season/episode line and watched state or playback position. */
    public static final void watchStatusItem(
           WatchStatus status, float scale, Modifier modifier,
           ValueProvider2 onClick, Composer composer, int changed) {
        // status and status.release are read without null checks, so a null in either throws
        // NullPointerException once the row is composed.
        composer.startRestartGroup(-25549131);
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(status) ? 4 : 2) : changed;
        dirty = (changed & 0x30) == 0 ? dirty | (composer.changed(scale) ? 32 : 16) : dirty;
        dirty = (changed & 0x180) == 0 ? dirty | (composer.changed(modifier) ? 256 : 128) : dirty;
        dirty = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty;
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            ProgressRecord progress = status.progress;
            Set adultSuffixes = ReleaseNameNormalizer.adultSuffixes;
            PlaybackPointer release = status.release;
            // The season/episode label is formatted and every " · " in it becomes a single space
            // before any suffix is added.
            String subtitle = kotlin.text.StringsKt.replace(
                    ReleaseNameNormalizer.formatSeasonEpisode(release.season, release.episode, true),
                    " \u00b7 ", " ", false);
            // watched takes precedence, so a watched record gets only "  ·  watched" even with a
            // positive position. Otherwise a positive position appends its formatted value. A null
            // record or a position of 0 leaves the label as it is.
            if (progress != null && progress.watched) {
                subtitle = subtitle.concat("  \u00b7  watched");
            } else if (progress != null && progress.position > 0L) {
                subtitle = StringFormat.join(subtitle, "  \u00b7  ", VodWidgets.formatPosition(progress.position));
            }
            // The card modifier is given 4 × scale / 3. Example: scale 1.5 gives 2.0.
            Modifier card = androidx.compose.foundation.layout.c.q(modifier, 4 * scale / 3);
            ComposableLambda content = DrawInvalidator.composableLambda(-78686383, new WatchStatusContent(
                    scale, status, progress, subtitle), composer);
            // dirty >> 9 & 14 moves onClick's field (0xc00) into the first field. The card gets
            // largeShape and the WatchStatusContent lambda built from scale, status, progress and
            // subtitle.
            WelreMexComponents.DrawFocusableCard(onClick, card, largeShape, content,
                composer, (dirty >> 9 & 14) | 3456);
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updater = new WatchStatusUpdater(status, scale, modifier, onClick, changed);
        }
    }

    /** The settings pages' header (SettingsScreens.pageHeader), as the account screen calls it. */
    public static final void sectionHeader(String icon, String title, String lede, Composer composer, int changed) {
        // Every argument, changed included, is passed unchanged to SettingsScreens.pageHeader.
        SettingsScreens.pageHeader(icon, title, lede, composer, changed);
    }

    /** The settings pages' pill button (SettingsScreens.actionButton), as the account screen calls it. */
    public static final void actionButton(String label, boolean primary, boolean enabled, androidx.compose.ui.Modifier modifier,
            String icon, boolean compact, Object onClick, Composer composer, int changed, int defaults) {
        // The modifier is wrapped through Modifier.wrap, and onClick is cast to qG, so any other
        // object throws ClassCastException. changed and defaults are forwarded as they are.
        SettingsScreens.actionButton(label, primary, enabled, Modifier.wrap(modifier), icon, compact, (qG) onClick, composer, changed,
                defaults);
    }
}
