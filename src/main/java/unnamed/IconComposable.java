package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class IconComposable {

    public static final RoundedCornerShape focusedShape;
    public static final long focusRowColor;
    public static final long highlightColor;
    public static final androidx.compose.ui.text.TextStyle labelStyle;
    public static final RoundedCornerShape roundedShape12;
    public static final RoundedCornerShape roundedShape16;
    public static final RoundedCornerShape roundedShape6;
    public static final RoundedCornerShape selectedShape;

    static {
        roundedShape16  = CornerShapes.rounded(16);
        roundedShape12  = CornerShapes.rounded(12);
        roundedShape6   = CornerShapes.rounded(6);
        focusRowColor   = Colors.of(3088325151L);
        highlightColor  = Colors.of(620756991);
        focusedShape    = CornerShapes.rounded(5);
        selectedShape   = CornerShapes.rounded(5);

        labelStyle = FontStyleHolder.copy(Typography.bodyLarge, 0L, TextUnits.sp(13), null, null, null, 0L, 0L, null, null, 16777213);
    }


    public static void AlphabetBar(FocusRequester rowFocus, Function1 onLetter, Composer composer, int changed) {
        Checks.checkParam(rowFocus, "rowFocus");
        Checks.checkParam(onLetter, "onLetter");
        composer.startRestartGroup(1876127957);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 |= composer.changed(rowFocus) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changedInstance(onLetter) ? 32 : 16;
        }

        if ((changed2 & 19) != 18 || !composer.skipping()) {
            String chars = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
            ModifierCompanion modifier = ModifierCompanion.instance;

            Modifier modifier2 = androidx.compose.foundation.layout.c.f(modifier, 1f);
            Modifier modifier3 = ComposeModifiers.focusGroup(androidx.compose.ui.focus.a.b(modifier2, rowFocus));
            Modifier modifier4 = androidx.compose.foundation.layout.a.l(modifier3, 16, 0f, 32, 2, 2);
            androidx.compose.foundation.layout.Arrangement.Horizontal alignment = Arrangements.spacedBy(2);
            androidx.compose.ui.Alignment.Vertical vertical = cf.E;
            Modifier modifier5 = androidx.compose.foundation.layout.c.h(modifier4, 30);
            MeasurePolicy vm = RowAlignment.measurePolicy(alignment, vertical, composer, 54);
            int groupHash = composer.currentGroup;
            CompositionLocals locals = composer.currentCompositionLocals();
            Modifier modifier6 = BitUtils.materialize(composer, modifier5);
            ComposeStatics.instance.getClass();

            ComposeOps constructor = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidNode();
                throw null;
            } else {
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                NodeUpdates.set(composer, ComposeKeys.setMeasurePolicy, vm);
                NodeUpdates.set(composer, ComposeKeys.setLocalValues, locals);

                ComposeSlot indexSlot = ComposeKeys.setIndex;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), groupHash)) {
                    StringFormat.updateNodeIndex(groupHash, composer, groupHash, indexSlot);
                }

                int index = 0;
                NodeUpdates.set(composer, ComposeKeys.setModifier, modifier6);
                composer.startReplaceableGroup(865398393);
                while (true) {
                    int letterChanged = 1;
                    String label;
                    if (index >= 27) {
                        break;
                    } else {
                        char letter = chars.charAt(index);
                        label = String.valueOf(letter);
                        composer.startReplaceableGroup(865400501);

                        int callbackChanged = (changed2 & 112) == 32 ? 1 : 0;
                        Object slot = composer.nextSlot();
                        if (slot instanceof Character && letter == ((Character) slot).charValue()) {
                            letterChanged = 0;
                        } else {
                            composer.updateValue(letter);
                        }
                        int needsUpdate = letterChanged | callbackChanged;
                        Object rv = composer.rememberedValue();
                        if (needsUpdate != 0 || rv == Composables.empty) {
                            rv = new LetterClick(onLetter, letter);
                            composer.updateRememberedValue(rv);
                        }

                        ValueProvider2 letterClick = (ValueProvider2) rv;
                        composer.endGroup(false);

                        Chip(3120, composer, letterClick, null, label, false);
                        index++;
                    }
                }

                composer.endGroup(false);
                composer.endGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AlphabetRestart(rowFocus, onLetter, changed, 0);
        }
    }

    public static void Backdrop(int changed, Composer composer) {
        composer.startRestartGroup(2062357567);
        if (changed != 0 || !composer.skipping()) {
            Modifier modifier = androidx.compose.foundation.layout.c.c;
            long placeholderColor = ColorSchemeKeys.surface;
            androidx.compose.ui.graphics.Shape categoryShape = CategoryShapes.shape;

            Modifier modifier2 = ComposeModifiers.background(modifier, placeholderColor, categoryShape);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(cf.u, false);

            int groupHash = composer.currentGroup;
            CompositionLocals locals = composer.currentCompositionLocals();
            Modifier modifier3 = BitUtils.materialize(composer, modifier2);
            ComposeStatics.instance.getClass();

            ComposeOps constructor = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidNode();
                throw null;
            } else {
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                NodeUpdates.set(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
                NodeUpdates.set(composer, ComposeKeys.setLocalValues, locals);

                ComposeSlot key = ComposeKeys.setIndex;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), groupHash)) {
                    StringFormat.updateNodeIndex(groupHash, composer, groupHash, key);
                }

                NodeUpdates.set(composer, ComposeKeys.setModifier, modifier3);

                VodWidgets.spinner(ColorSchemeKeys.accent, composer);
                composer.endGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BackdropRestart(changed);
        }
    }

    public static void Chip(int flags, Composer composer, ValueProvider2 onClick, Modifier modifier, String label, boolean focusable) {
        composer.startRestartGroup(1963034874);
        int flags2 = flags;
        if ((flags & 6) == 0) {
            flags2 |= composer.changed(label) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags2 |= composer.changed(false) ? 32 : 16;
        }
        flags2 |= 384;
        if ((flags & 3072) == 0) {
            flags2 |= composer.changed(focusable) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            flags2 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }

        Modifier usedModifier;
        if ((flags2 & 9363) != 9362 || !composer.skipping()) {
            ModifierCompanion base = ModifierCompanion.instance;
            composer.startReplaceableGroup(-1404936666);
            Object remembered = composer.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == Composables.empty
                    ? StringFormat.rememberInteractionSource(composer) : remembered);
            composer.endGroup(false);
            State focusedState = StateUtils.collectIsFocused(interactionSource, composer, 6);
            Modifier chipModifier = ComposeLambdas.clickable(ComposeModifiers.background(Checks.clipToShape(base, selectedShape),
                    ((Boolean) focusedState.getValue()).booleanValue() ? ColorSchemeKeys.accent
                            : focusable ? ColorSchemeKeys.selectedContainer : ColorUtils.transparent,
                    CategoryShapes.shape), interactionSource, onClick, true)
                    .then(focusable ? androidx.compose.foundation.layout.a.i(base, 11, 7)
                            : androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.q(base, 22), 0f, 4, 1));
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(cf.u, false);
            int groupHash = composer.currentGroup;
            CompositionLocals locals = composer.currentCompositionLocals();
            Modifier resolved = BitUtils.materialize(composer, chipModifier);
            ComposeStatics.instance.getClass();
            ComposeOps constructor = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidNode();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(composer, ComposeKeys.setLocalValues, locals);
            ComposeSlot key = ComposeKeys.setIndex;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), groupHash)) {
                StringFormat.updateNodeIndex(groupHash, composer, groupHash, key);
            }
            NodeUpdates.set(composer, ComposeKeys.setModifier, resolved);
            TextComposable.draw(label, null, ((Boolean) focusedState.getValue()).booleanValue() ? ColorSchemeKeys.focused : ColorSchemeKeys.onSurface, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, labelStyle, composer, flags2 & 14, 1575936, 57338);
            composer.endGroup(true);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestart(label, usedModifier, focusable, onClick, flags);
        }
    }

    public static void CategoryRow(List categories, String selectedKey,
                                   Function1 onSelect,
                                   FocusRequester firstFocus, FocusRequester rowFocus, Set<String> hidden,
                                   int hiddenCount, int adultHiddenCount, Combiner actionInvoker,
                                   ValueProvider2 onTogglePin, Composer composer, int changed) {
        Checks.checkParam(categories, "categories");
        Checks.checkParam(onSelect, "onSelect");
        composer.startRestartGroup(-885736686);

        int changed2 = (changed & 6) == 0 ? (composer.changedInstance(categories) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(selectedKey) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            changed2 |= composer.changed(firstFocus) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            changed2 |= composer.changed(rowFocus) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            changed2 |= composer.changedInstance(hidden) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            changed2 |= composer.changed(hiddenCount) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            changed2 |= composer.changed(adultHiddenCount) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            changed2 |= composer.changedInstance(actionInvoker) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            changed2 |= composer.changedInstance(onTogglePin) ? 536870912 : 268435456;
        }

        if ((changed2 & 306783379) == 306783378 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.lazy.LazyListState listState = ColorScheme.rememberFocusOwner(composer);

            composer.startReplaceableGroup(621540568);
            Object rememberedFocus = composer.rememberedValue();
            EmptyMarker empty = Composables.empty;
            FocusRequester firstFocusRequester = (FocusRequester) (rememberedFocus == empty
                    ? StringFormat.rememberFocus(composer) : rememberedFocus);

            Object pinHelpersRaw = ComposerMemo.rememberValue(621549223, composer, false);
            if (pinHelpersRaw == empty) {
                pinHelpersRaw = new FlowSource[1];
                composer.updateRememberedValue(pinHelpersRaw);
            }

            FlowSource[] pinHelpers = (FlowSource[]) pinHelpersRaw;
            composer.endGroup(false);

            String rowTag = (selectedKey == null)            ? "all-row"
                    : selectedKey.equals("\u0002favourites") ? "fav-row"
                    : "c:" + selectedKey;

            ModifierCompanion outer = ModifierCompanion.instance;

            RoundedCornerShape containerShape = roundedShape16;
            androidx.compose.ui.graphics.Shape bgShape        = CategoryShapes.shape;

            Modifier bounded  = androidx.compose.foundation.layout.c.q(outer, 248);
            Modifier fullRow  = androidx.compose.foundation.layout.c.c(bounded, 1f);
            Modifier padRow   = androidx.compose.foundation.layout.a.l(fullRow, 12, 6, 0f, 14, 4);
            Modifier clipped  = Checks.clipToShape(padRow, containerShape);
            Modifier bg       = ComposeModifiers.background(clipped, focusRowColor, bgShape);
            Modifier stroked  = ComposeModifiers.border(bg, 1, highlightColor, containerShape);
            Modifier anchored = stroked.then(firstFocus != null
                    ? androidx.compose.ui.focus.a.b(outer, firstFocus)
                    : outer);

            composer.startReplaceableGroup(621568212);
            boolean needDragSetup   = composer.changedInstance(pinHelpers) | composer.changed(listState) | composer.changed(rowTag);
            Object dragLambda = composer.rememberedValue();
            if (needDragSetup || dragLambda == empty) {
                dragLambda = new FocusHandler(pinHelpers, listState, firstFocusRequester, rowTag, 1);
                composer.updateRememberedValue(dragLambda);
            }

            Function1 focusMonitor = (Function1) dragLambda;
            composer.endGroup(false);

            Modifier straightened   = androidx.compose.ui.focus.a.a(anchored, focusMonitor);
            Modifier interactive    = ComposeModifiers.focusGroup(straightened);
            PaddingValues paddingValues = new PaddingValues(0f, 10f, 0f, 10f);

            composer.startReplaceableGroup(621581815);

            boolean needLead = (changed2 & 3670016) == 1048576 | (changed2 & 1879048192) == 536870912
                    | (changed2 & 29360128) == 8388608 | (changed2 & 112) == 32
                    | (changed2 & 57344) == 16384 | (changed2 & 896) == 256
                    | composer.changedInstance(categories)
                    | composer.changedInstance(hidden) | (changed2 & 234881024) == 67108864 | composer.changedInstance(pinHelpers);

            Object clickListener = composer.rememberedValue();
            if (needLead || clickListener == empty) {
                clickListener = new LazyColumnContent(hiddenCount, categories, onTogglePin, adultHiddenCount,
                        selectedKey, firstFocusRequester, rowFocus, onSelect, hidden, actionInvoker, pinHelpers);
                composer.updateRememberedValue(clickListener);
            }

            Function1 lazyClick = (Function1) clickListener;
            composer.endGroup(false);

            LazyColumns.column(interactive, listState, paddingValues, false, null, null, null, false, lazyClick, composer, 384, 248);
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CategoryRowRestart(categories, selectedKey, onSelect, firstFocus, rowFocus,
                    hidden, hiddenCount, adultHiddenCount, actionInvoker, onTogglePin, changed);
        }
    }

    public static void FavouriteMark(String label, Modifier modifier, Composer composer, int changed) {
        int changed2 = changed;
        composer.startRestartGroup(2003846505);

        if ((changed2 & 6) == 0) {
            changed2 |= composer.changed(label) ? 4 : 2;
        }
        if ((changed2 & 48) == 0) {
            changed2 |= composer.changed(modifier) ? 32 : 16;
        }

        if ((changed2 & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            String normalized = normalizedText(label);

            if (normalized == null) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new FavouriteRestart(label, modifier, changed, 0);
                }
                return;
            }

            Modifier m1 = androidx.compose.foundation.layout.a.i(ComposeModifiers.background(
                    Checks.clipToShape(modifier, CornerShapes.rounded(6)), Colors.of(3422552064L), CategoryShapes.shape), 7, 3);

            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(cf.u, false);
            int id = composer.currentGroup;
            CompositionLocals locals = composer.currentCompositionLocals();
            Modifier resolved = BitUtils.materialize(composer, m1);
            ComposeStatics.instance.getClass();
            ComposeOps constructor = ComposeKeys.constructor;

            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidNode();
                throw null;
            } else {
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                NodeUpdates.set(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
                NodeUpdates.set(composer, ComposeKeys.setLocalValues, locals);

                ComposeSlot key = ComposeKeys.setIndex;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), id)) {
                    StringFormat.updateNodeIndex(id, composer, id, key);
                }

                NodeUpdates.set(composer, ComposeKeys.setModifier, resolved);
                String display = "\u2605 " + normalized;
                androidx.compose.ui.text.TextStyle textStyle = Typography.bodyLarge;
                TextComposable.draw(display, null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 384, 1575936, 57338);
                composer.endGroup(true);
            }
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FavouriteRestart(label, modifier, changed, 1);
        }
    }

    public static void Heading(String heading, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(1816281198);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 = (composer.changed(heading) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            changed2 = changed2 | (composer.changed(subtitle) ? 32 : 16);
        }
        if ((changed2 & 19) != 18 || !composer.skipping()) {
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier fillWidth = androidx.compose.foundation.layout.c.f(modifier, 1f);
            Modifier padded = androidx.compose.foundation.layout.a.k(fillWidth, 16, 24, 32, 12);
            androidx.compose.ui.Alignment.Vertical bottomAlign = cf.F;
            androidx.compose.foundation.layout.Arrangement.Horizontal gravity = Arrangements.start;
            MeasurePolicy rowLayout = RowAlignment.measurePolicy(gravity, bottomAlign, composer, 48);
            int currentGroup = composer.currentGroup;
            CompositionLocals currentLocals = composer.currentCompositionLocals();
            Modifier resolvedModifier = ComposeStaticsMaterialize.materialize(composer, padded);
            ComposeStatics.instance.getClass();
            ComposeOps applierFactory = ComposeKeys.constructor;
            boolean supportedApplier = composer.applier instanceof ApplierNode;
            if (!supportedApplier) {
                ComposeErrors.invalidNode();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeKeys.setMeasurePolicy, rowLayout);
            NodeUpdates.set(composer, ComposeKeys.setLocalValues, currentLocals);
            ComposeSlot rightContainer = ComposeKeys.setIndex;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), currentGroup)) {
                StringFormat.updateNodeIndex(currentGroup, composer, currentGroup, rightContainer);
            }
            NodeUpdates.set(composer, ComposeKeys.setModifier, resolvedModifier);
            androidx.compose.ui.text.TextStyle headlineStyle = FontStyleHolder.copy(Typography.labelSmall, 0L, 0L, null, new FontVariant(1), null, 0L, 0L, null, null, 16777207);
            TextComposable.draw(heading, null, ColorSchemeKeys.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composer, changed2 & 14 | 384, 0, 65530);
            float sizingWeight = 1f;
            if (!(sizingWeight > 0.0f)) {
                throw new IllegalArgumentException(StringFormat.format("invalid weight ", sizingWeight, "; must be greater than zero").toString());
            }
            DividerComponent.emitModifier(composer, new LayoutWeightElement(RangeUtils.coerceAtMost(sizingWeight, Float.MAX_VALUE), true));
            composer.startReplaceableGroup(-729857182);
            if (subtitle != null) {
                Modifier subtitleRow = androidx.compose.foundation.layout.a.l(modifier, 0f, 0f, 0f, 10, 7);
                androidx.compose.foundation.layout.Arrangement.Horizontal rowStart = Arrangements.start;
                androidx.compose.ui.Alignment.Vertical vertical = cf.E;
                MeasurePolicy rowLayoutFrame = RowAlignment.measurePolicy(rowStart, vertical, composer, 48);
                int frameGroupId = composer.currentGroup;
                CompositionLocals frameLocals = composer.currentCompositionLocals();
                Modifier frameModifier = BitUtils.materialize(composer, subtitleRow);
                if (!supportedApplier) {
                    ComposeErrors.invalidNode();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(applierFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdates.set(composer, ComposeKeys.setMeasurePolicy, rowLayoutFrame);
                NodeUpdates.set(composer, ComposeKeys.setLocalValues, frameLocals);
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), frameGroupId)) {
                    StringFormat.updateNodeIndex(frameGroupId, composer, frameGroupId, rightContainer);
                }
                NodeUpdates.set(composer, ComposeKeys.setModifier, frameModifier);
                long iconTint = ColorSchemeKeys.onSurfaceVariant;
                VodWidgets.icon(14, iconTint, null, false, composer, 54, 12);
                DividerComponent.emitModifier(composer, androidx.compose.foundation.layout.c.q(modifier, 8));
                TextComposable.draw(subtitle, null, iconTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, Typography.bodyLarge, composer, changed2 >> 3 & 14 | 384, 1575936, 57338);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeadingLambda(changed, 1, heading, subtitle);
        }
    }

    public static void ItemCard(String mediaId, String title, String overview, FocusRequester focusRequester, Modifier modifier, float cardWidth, boolean locked,
                                FocusRequester onActionKey, ValueProvider2 isFavorite, boolean overviewExpanded, float progress,
                                String isWatched, boolean onFocus, ValueProvider2 actionButtons, boolean starAligned, ValueProvider2 extra, Composer composer, int changed, int changed2) {
        ValueProvider2 action = extra;
        int changed3 = changed;
        int changed4 = changed2;
        Checks.checkParam(action, "onClick");
        composer.startRestartGroup(1959292850);
        if ((changed3 & 6) == 0) {
            changed3 |= composer.changed(mediaId) ? 4 : 2;
        }
        if ((changed3 & 48) == 0) {
            changed3 |= composer.changed(title) ? 32 : 16;
        }
        if ((changed3 & 384) == 0) {
            changed3 |= composer.changed(overview) ? 256 : 128;
        }
        if ((changed3 & 3072) == 0) {
            changed3 |= composer.changed(focusRequester) ? 2048 : 1024;
        }
        if ((changed3 & 24576) == 0) {
            changed3 |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((changed3 & 196608) == 0) {
            changed3 |= composer.changed(cardWidth) ? 131072 : 65536;
        }
        if ((changed3 & 1572864) == 0) {
            changed3 |= composer.changed(locked) ? 1048576 : 524288;
        }
        if ((changed3 & 12582912) == 0) {
            changed3 |= composer.changed(onActionKey) ? 8388608 : 4194304;
        }
        if ((changed3 & 100663296) == 0) {
            changed3 |= composer.changedInstance(isFavorite) ? 67108864 : 33554432;
        }
        if ((changed3 & 805306368) == 0) {
            changed3 |= composer.changed(overviewExpanded) ? 536870912 : 268435456;
        }
        if ((changed4 & 6) == 0) {
            changed4 |= composer.changed(progress) ? 4 : 2;
        }
        if ((changed4 & 48) == 0) {
            changed4 |= composer.changed(isWatched) ? 32 : 16;
        }
        if ((changed4 & 384) == 0) {
            changed4 |= composer.changed(onFocus) ? 256 : 128;
        }
        if ((changed4 & 3072) == 0) {
            changed4 |= composer.changedInstance(actionButtons) ? 2048 : 1024;
        }
        if ((changed4 & 24576) == 0) {
            changed4 |= composer.changed(starAligned) ? 16384 : 8192;
        }
        if ((changed4 & 196608) == 0) {
            changed4 |= composer.changedInstance(action) ? 131072 : 65536;
        }
        if (!((changed3 & 306783379) == 306783378 && (changed4 & 74899) == 74898 && composer.skipping())) {
            composer.startReplaceableGroup(-1008023867);
            Object focusRequester2 = composer.rememberedValue();
            EmptyMarker empty = Composables.empty;
            FocusRequester localFocus = (FocusRequester) (focusRequester2 == empty ? StringFormat.rememberFocus(composer) : focusRequester2);
            composer.endGroup(false);
            Modifier sized = androidx.compose.foundation.layout.c.q(modifier, 170);
            composer.startReplaceableGroup(-1008018539);
            boolean changed5 = (changed3 & 7168) == 2048;
            Object focusLambdaRaw = composer.rememberedValue();
            if (changed5 || focusLambdaRaw == empty) {
                focusLambdaRaw = new FocusChangeLambda(0, focusRequester);
                composer.updateRememberedValue(focusLambdaRaw);
            }
            Function1 focusLambda = (Function1) focusLambdaRaw;
            composer.endGroup(false);
            Modifier withFocus = androidx.compose.ui.focus.a.a(sized, focusLambda);
            Modifier target = androidx.compose.ui.focus.a.b(withFocus, onActionKey == null ? localFocus : onActionKey);
            composer.startReplaceableGroup(-1008015095);
            boolean changed6 = (changed3 & 234881024) == 67108864;
            Object overviewLambdaRaw = composer.rememberedValue();
            if (changed6 || overviewLambdaRaw == empty) {
                overviewLambdaRaw = new AnimatedLayerAction(isFavorite, 0);
                composer.updateRememberedValue(overviewLambdaRaw);
            }
            Function1 overviewLambda = (Function1) overviewLambdaRaw;
            composer.endGroup(false);
            Modifier focusable = androidx.compose.ui.focus.a.c(target, overviewLambda);
            Checks.checkParam(focusable, "<this>");
            if (actionButtons != null) {
                focusable = VodWidgets.composed(focusable, new KeyEventModifierLambda(1, actionButtons, action));
            }
            ComposableLambda content = ComposeLambdas.composableLambda(1817270934, new ListRowContent(onFocus, cardWidth, starAligned, locked, title, mediaId, overview, overviewExpanded, isWatched, progress), composer);
            WelreMexComponents.DrawFocusableCard(action, focusable, focusedShape, content, composer, ((changed4 >> 15) & 14) | 3456);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRowLambda(mediaId, title, overview, focusRequester, modifier, cardWidth, locked, onActionKey, isFavorite, overviewExpanded, progress, isWatched, onFocus, actionButtons, starAligned, action, changed, changed2);
        }
    }

    public static void LabelBlock(String subtitle, String label, Composer composer, int changed) {
        composer.startRestartGroup(-848929958);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 |= composer.changed(subtitle) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(label) ? 32 : 16;
        }
        if ((changed2 & 19) != 18 || !composer.skipping()) {
            Modifier sized = androidx.compose.foundation.layout.c.q(ModifierCompanion.instance, 300);
            Modifier constrained = androidx.compose.foundation.layout.c.h(sized, 440);
            Modifier clipped = Checks.clipToShape(constrained, roundedShape6);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(cf.u, false);
            int currentGroup = composer.currentGroup;
            CompositionLocals currentLocals = composer.currentCompositionLocals();
            Modifier resolved = BitUtils.materialize(composer, clipped);
            ComposeStatics.instance.getClass();
            ComposeOps applierFactory = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidNode();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeKeys.setMeasurePolicy, measurePolicy);
            NodeUpdates.set(composer, ComposeKeys.setLocalValues, currentLocals);
            ComposeSlot rightContainer = ComposeKeys.setIndex;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), currentGroup)) {
                StringFormat.updateNodeIndex(currentGroup, composer, currentGroup, rightContainer);
            }
            NodeUpdates.set(composer, ComposeKeys.setModifier, resolved);
            WelreMexComponents.DrawLabel(subtitle, androidx.compose.foundation.layout.c.c, label, 0L, false, 0f, null, composer, changed2 & 14 | 48 | (changed2 << 3 & 896), 120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeadingLambda(changed, 0, subtitle, label);
        }
    }

    public static void SortBar(String text, ListOptions order, Function1 onSort,
                               FocusRequester yearFocus, FocusRequester rowFocus, ValueProvider2 onYears, Composer composer, int changed) {
        int changed2 = changed;
        Checks.checkParam(order, "order");
        Checks.checkParam(onSort, "onSort");
        Checks.checkParam(yearFocus, "yearFocus");
        Checks.checkParam(rowFocus, "rowFocus");
        Checks.checkParam(onYears, "onYears");
        composer.startRestartGroup(1451404176);
        if ((changed2 & 6) == 0) {
            changed2 |= composer.changed(text) ? 4 : 2;
        }
        if ((changed2 & 48) == 0) {
            changed2 |= composer.changedInstance(order) ? 32 : 16;
        }
        if ((changed2 & 384) == 0) {
            changed2 |= composer.changedInstance(onSort) ? 256 : 128;
        }
        if ((changed2 & 3072) == 0) {
            changed2 |= composer.changed(yearFocus) ? 2048 : 1024;
        }
        if ((changed2 & 24576) == 0) {
            changed2 |= composer.changed(rowFocus) ? 16384 : 8192;
        }
        if ((changed2 & 196608) == 0) {
            changed2 |= composer.changedInstance(onYears) ? 131072 : 65536;
        }
        if ((changed2 & 74899) != 74898 || !composer.skipping()) {
            Modifier fillWidth = androidx.compose.foundation.layout.c.f(ModifierCompanion.instance, 1f);
            Modifier focusable = androidx.compose.ui.focus.a.b(fillWidth, rowFocus);
            Modifier target = ComposeModifiers.focusGroup(focusable);
            Modifier padded = androidx.compose.foundation.layout.a.k(target, 16, 14, 32, 4);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = Arrangements.spacedBy(7);
            androidx.compose.ui.Alignment.Vertical vertical = cf.E;
            MeasurePolicy rowLayout = RowAlignment.measurePolicy(arrangement, vertical, composer, 54);
            int currentGroup = composer.currentGroup;
            CompositionLocals currentLocals = composer.currentCompositionLocals();
            Modifier resolved = BitUtils.materialize(composer, padded);
            ComposeStatics.instance.getClass();
            ComposeOps applierFactory = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidNode();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeKeys.setMeasurePolicy, rowLayout);
            NodeUpdates.set(composer, ComposeKeys.setLocalValues, currentLocals);
            ComposeSlot rightContainer = ComposeKeys.setIndex;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), currentGroup)) {
                StringFormat.updateNodeIndex(currentGroup, composer, currentGroup, rightContainer);
            }
            NodeUpdates.set(composer, ComposeKeys.setModifier, resolved);
            androidx.compose.ui.text.TextStyle prefixStyle = Typography.labelSmall;
            androidx.compose.ui.text.TextStyle prefixTextStyle = FontStyleHolder.copy(prefixStyle, 0L, TextUnits.sp(32), null, new FontVariant(1), null, 0L, 0L, null, null, 16777205);
            TextComposable.draw(text, null, ColorSchemeKeys.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, prefixTextStyle, composer, changed2 & 14 | 384, 0, 65530);
            androidx.compose.ui.text.TextStyle separatorStyle = FontStyleHolder.copy(prefixStyle, 0L, TextUnits.sp(28), null, new FontVariant(1), null, 0L, 0L, null, null, 16777205);
            long separatorTint = ColorSchemeKeys.accent;
            Modifier separatorModifier = androidx.compose.foundation.layout.a.l(ModifierCompanion.instance, 6, 0f, 8, 0f, 10);
            TextComposable.draw("/", separatorModifier, separatorTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, separatorStyle, composer, 438, 0, 65528);
            composer.startReplaceableGroup(1707087626);
            Iterator it = SortMode.getEntries().iterator();
            while (it.hasNext()) {
                SortMode mode = (SortMode) it.next();
                String label = mode.label;
                boolean selected = mode == order.sort;
                composer.startReplaceableGroup(1707090850);
                boolean changed3 = (changed2 & 896) == 256 | composer.changed(mode);
                Object clickHandler = composer.rememberedValue();
                if (changed3 || clickHandler == Composables.empty) {
                    clickHandler = new ActionCallable(onSort, 0, mode);
                    composer.updateRememberedValue(clickHandler);
                }
                ValueProvider2 onModeClick = (ValueProvider2) clickHandler;
                composer.endGroup(false);
                Widgets.toggleRow(label, null, null, selected, false, false, false, false, onModeClick, composer, 48, 244);
            }
            composer.endGroup(false);
            float sizingWeight = 1f;
            if (!(sizingWeight > 0.0f)) {
                throw new IllegalArgumentException(StringFormat.format("invalid weight ", sizingWeight, "; must be greater than zero").toString());
            }
            DividerComponent.emitModifier(composer, new LayoutWeightElement(RangeUtils.coerceAtMost(sizingWeight, Float.MAX_VALUE), true));
            PortRange yearRange = order.filter;
            String yearSuffix = "All";
            if (yearRange != null) {
                String yearLabel = yearLabel(yearRange);
                if (yearLabel != null) {
                    yearSuffix = yearLabel;
                }
            }
            Widgets.toggleRow("Year: ".concat(yearSuffix), null, androidx.compose.ui.focus.a.b(ModifierCompanion.instance, yearFocus), yearRange != null, true, false, false, false, onYears, composer, (changed2 << 9 & 234881024) | 24624, 224);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SortBarRestart(text, order, onSort, yearFocus, rowFocus, onYears, changed);
        }
    }

    public static void Subtitle(String label, Composer composer, int changed) {
        Checks.checkParam(label, "text");
        composer.startRestartGroup(-1665206313);
        int changed2 = changed;
        if ((changed & 6) == 0) {
            changed2 |= composer.changed(label) ? 4 : 2;
        }
        if ((changed2 & 3) != 2 || !composer.skipping()) {
            Modifier fillWidth = androidx.compose.foundation.layout.c.f(ModifierCompanion.instance, 1f);
            Modifier padded = androidx.compose.foundation.layout.a.l(fillWidth, 16, 0f, 32, 2, 2);
            Modifier sized = androidx.compose.foundation.layout.c.h(padded, 30);
            androidx.compose.ui.Alignment.Vertical vertical = cf.E;
            MeasurePolicy rowLayout = RowAlignment.measurePolicy(Arrangements.start, vertical, composer, 48);
            int currentGroup = composer.currentGroup;
            CompositionLocals currentLocals = composer.currentCompositionLocals();
            Modifier resolved = BitUtils.materialize(composer, sized);
            ComposeStatics.instance.getClass();
            ComposeOps applierFactory = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidNode();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeKeys.setMeasurePolicy, rowLayout);
            NodeUpdates.set(composer, ComposeKeys.setLocalValues, currentLocals);
            ComposeSlot rightContainer = ComposeKeys.setIndex;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), currentGroup)) {
                StringFormat.updateNodeIndex(currentGroup, composer, currentGroup, rightContainer);
            }
            NodeUpdates.set(composer, ComposeKeys.setModifier, resolved);
            TextComposable.draw(label, null, ColorSchemeKeys.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, (changed2 & 14) | 384, 1575984, 55290);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubtitleRestart(changed, 0, label);
        }
    }

    public static void ToggleRow(String label, boolean favorited, FocusRequester onActionKey,
                                 FocusRequester checkedStart, Function1 checkFlowSource,
                                 boolean isWatched, String screenWidth, ValueProvider2 extra, Composer composer, int changed, int changed2) {
        long checkedStartValue;
        String str = label;
        FocusRequester flowSource = onActionKey;
        int changed3 = changed;
        composer.startRestartGroup(1662849349);
        if ((changed3 & 6) == 0) {
            changed3 |= composer.changed(str) ? 4 : 2;
        }
        if ((changed3 & 48) == 0) {
            changed3 |= composer.changed(favorited) ? 32 : 16;
        }
        if ((changed3 & 384) == 0) {
            changed3 |= composer.changed(flowSource) ? 256 : 128;
        }
        if ((changed3 & 3072) == 0) {
            changed3 |= composer.changed(checkedStart) ? 2048 : 1024;
        }
        if ((changed3 & 24576) == 0) {
            changed3 |= composer.changedInstance(checkFlowSource) ? 16384 : 8192;
        }
        int watchedDefault = changed2 & 32;
        if (watchedDefault != 0) {
            changed3 |= 196608;
        } else if ((changed3 & 196608) == 0) {
            changed3 |= composer.changed(isWatched) ? 131072 : 65536;
        }
        int iconDefault = changed2 & 64;
        String icon;
        if (iconDefault != 0) {
            changed3 |= 1572864;
            icon = screenWidth;
        } else {
            icon = screenWidth;
            if ((changed3 & 1572864) == 0) {
                changed3 |= composer.changed(screenWidth) ? 1048576 : 524288;
            }
        }
        if ((changed3 & 12582912) == 0) {
            changed3 |= composer.changedInstance(extra) ? 8388608 : 4194304;
        }
        int flags = changed3;
        if ((flags & 4793491) != 4793490 || !composer.skipping()) {
            if (watchedDefault != 0) {
                isWatched = false;
            }
            if (iconDefault != 0) {
                icon = null;
            }
            composer.startReplaceableGroup(-1581124454);
            Object actionHandler = composer.rememberedValue();
            EmptyMarker none = Composables.empty;
            FocusRequester focusRequester = (FocusRequester) (actionHandler == none ? StringFormat.rememberFocus(composer) : actionHandler);
            Object actionKey2 = ComposerMemo.rememberValue(-1581122740, composer, false);
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (actionKey2 == none
                    ? StringFormat.rememberInteractionSource(composer) : actionKey2);
            composer.endGroup(false);
            State pressState = StateUtils.collectIsFocused(interactionSource, composer, 6);
            if (((Boolean) pressState.getValue()).booleanValue()) {
                checkedStartValue = ColorSchemeKeys.focused;
            } else if (favorited) {
                checkedStartValue = ColorSchemeKeys.accent;
            } else {
                checkedStartValue = ColorSchemeKeys.onSurface;
            }
            ModifierCompanion outer = ModifierCompanion.instance;
            Modifier fillWidth = androidx.compose.foundation.layout.c.f(outer, 1f);
            Modifier clickArea = androidx.compose.foundation.layout.a.i(fillWidth, 10, 2);
            Modifier clipped = Checks.clipToShape(clickArea, roundedShape12);
            long backgroundTint = ((Boolean) pressState.getValue()).booleanValue()
                    ? ColorSchemeKeys.accent
                    : (favorited ? ColorUtils.withAlpha(0.14f, ColorSchemeKeys.accent) : ColorUtils.transparent);
            Modifier backgrounded = ComposeModifiers.background(clipped, backgroundTint, CategoryShapes.shape);
            FocusRequester resolvedFocusOwner = flowSource == null ? focusRequester : flowSource;
            Modifier keyHandled = androidx.compose.ui.focus.a.b(backgrounded, resolvedFocusOwner);
            composer.startReplaceableGroup(-1581096186);
            boolean lockChanged = (changed3 & 7168) == 2048;
            Object clickCallback = composer.rememberedValue();
            if (lockChanged || clickCallback == none) {
                clickCallback = new FocusChangeLambda(1, checkedStart);
                composer.updateRememberedValue(clickCallback);
            }
            Function1 highlightFn = (Function1) clickCallback;
            composer.endGroup(false);
            Modifier highlighted = androidx.compose.ui.focus.a.a(keyHandled, highlightFn);
            composer.startReplaceableGroup(-1581093379);
            ValueProvider2 starFlow;
            if (checkFlowSource == null) {
                starFlow = null;
            } else {
                composer.startReplaceableGroup(1380634063);
                boolean changed5 = composer.changed(checkFlowSource) | ((changed3 & 896) == 256);
                Object rememberedStarFlow = composer.rememberedValue();
                if (changed5 || rememberedStarFlow == none) {
                    rememberedStarFlow = new CandidateCheck(checkFlowSource, onActionKey, focusRequester, 1);
                    composer.updateRememberedValue(rememberedStarFlow);
                }
                starFlow = (ValueProvider2) rememberedStarFlow;
                composer.endGroup(false);
            }
            composer.endGroup(false);
            Set seen = CategoryVisibilityKt.categoryKinds;
            Checks.checkParam(highlighted, "<this>");
            Checks.checkParam(extra, "onClick");
            Modifier keyed = VodWidgets.composed(highlighted, new KeyEventModifierLambda(0, starFlow, extra));
            Modifier focusable = ComposeModifiers.clickable(keyed, interactionSource, extra, true);
            Modifier row = androidx.compose.foundation.layout.a.i(focusable, 14, 11);
            androidx.compose.ui.Alignment.Vertical vertical = cf.E;
            MeasurePolicy rowLayout = RowAlignment.measurePolicy(Arrangements.start, vertical, composer, 48);
            int currentCompositionLocals = composer.currentGroup;
            CompositionLocals localsProvider = composer.currentCompositionLocals();
            Modifier resolved = BitUtils.materialize(composer, row);
            ComposeStatics.instance.getClass();
            ComposeOps applier = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidNode();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, ComposeKeys.setMeasurePolicy, rowLayout);
            NodeUpdates.set(composer, ComposeKeys.setLocalValues, localsProvider);
            ComposeSlot positionalIndex = ComposeKeys.setIndex;
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), currentCompositionLocals)) {
                StringFormat.updateNodeIndex(currentCompositionLocals, composer, currentCompositionLocals, positionalIndex);
            }
            NodeUpdates.set(composer, ComposeKeys.setModifier, resolved);
            if (isWatched) {
                composer.startReplaceableGroup(-149725388);
                VodWidgets.icon(16, checkedStartValue, null, false, composer, 6, 12);
                float spacerWidth = 12;
                DividerComponent.emitModifier(composer, androidx.compose.foundation.layout.c.q(outer, spacerWidth));
                composer.endGroup(false);
            } else {
                if (icon != null) {
                    composer.startReplaceableGroup(-149612207);
                    ComposeUi.icon(icon, checkedStartValue, 18, null, composer);
                    float spacerWidth2 = 12;
                    DividerComponent.emitModifier(composer, androidx.compose.foundation.layout.c.q(outer, spacerWidth2));
                } else {
                    composer.startReplaceableGroup(-149530522);
                }
                composer.endGroup(false);
            }
            TextComposable.draw(str, null, checkedStartValue, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, Typography.bodyMedium, composer, changed3 & 14, 1575984, 55290);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambdaWrapper(label, favorited, onActionKey, checkedStart, checkFlowSource, isWatched, icon, extra, changed, changed2);
        }
    }

    public static void YearPicker(Map insets, PortRange valueSubmitCount,
                                  Function1 context,
                                  ValueProvider2 invalidations, Composer composer, int changed) {
        int changed2 = changed;
        Function1 onPick = context;
        ValueProvider2 onDismiss = invalidations;
        Checks.checkParam(onPick, "onPick");
        Checks.checkParam(onDismiss, "onDismiss");
        composer.startRestartGroup(1444299487);
        if ((changed2 & 6) == 0) {
            changed2 |= composer.changedInstance(insets) ? 4 : 2;
        }
        if ((changed2 & 48) == 0) {
            changed2 |= composer.changedInstance(valueSubmitCount) ? 32 : 16;
        }
        if ((changed2 & 384) == 0) {
            changed2 |= composer.changedInstance(onPick) ? 256 : 128;
        }
        if ((changed2 & 3072) == 0) {
            changed2 |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed2 & 1171) != 1170 || !composer.skipping()) {
            composer.startReplaceableGroup(103534238);
            boolean insetsChanged = composer.changed(insets);

            EmptyMarker empty = Composables.empty;
            Object loadStates = composer.rememberedValue();

            if (insetsChanged || loadStates == empty) {
                Iterable ranges         = buildDecadeRanges();
                ArrayList result        = new ArrayList(CollectionSizing.collectionSizeOrDefault(ranges, 10));
                Iterator iterator       = ranges.iterator();
                while (iterator.hasNext()) {
                    PortRange range = (PortRange) iterator.next();

                    int i = 0;
                    Iterator iterator2 = ((Map) insets).entrySet().iterator();
                    while (iterator2.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator2.next();

                        int year       = ((Number) entry.getKey()).intValue();
                        int count  = ((Number) entry.getValue()).intValue();
                        if (!(year <= range.getLast() && range.getFirst() <= year)) {
                            count = 0;
                        }

                        i += count;
                    }

                    Integer total = Integer.valueOf(i);
                    result.add(new ValuePair(range, total));
                }

                Iterable pairs  = result;
                Collection collection  = new ArrayList();
                Iterator iterator2      = pairs.iterator();

                while (iterator2.hasNext()) {
                    Object item  = iterator2.next();
                    ValuePair pair = (ValuePair) item;

                    int count     = ((Number) pair.second).intValue();
                    if (count > 0) {
                        collection.add(item);
                    }
                }
                loadStates = collection;
                composer.updateRememberedValue(loadStates);
            }
            List ranges = (List) loadStates;
            composer.endGroup(false);
            CategoryVisibilityKt.BottomSheetContainer(onDismiss, 420, ComposeLambdas.composableLambda(1039679705, new YearFilterContent(valueSubmitCount, ranges, onPick), composer),
                    composer, ((changed2 >> 9) & 14) | 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new YearPickerRestart(insets, valueSubmitCount, onPick, onDismiss, changed, 0);
        }
    }

    private static List<PortRange> buildDecadeRanges() {
        int currentYear = Calendar.getInstance().get(1);
        ArrayList<PortRange> result = new ArrayList<>();
        int yearInDecade = currentYear - 3;
        int year = currentYear;

        while (true) {
            result.add(new PortRange(year, year, 1));
            if (year == yearInDecade) break;
            year--;
        }
        int decadeStart = (currentYear - 4) / 10 * 10;
        if (currentYear - 4 >= decadeStart) {
            result.add(new PortRange(decadeStart, currentYear - 4, 1));
        }
        for (int decade = decadeStart - 10; decade >= 1990; decade -= 10) {
            result.add(new PortRange(decade, decade + 9, 1));
        }
        result.add(new PortRange(1900, 1989, 1));
        return result;
    }

    public static ScaffoldState browseState(PlaylistActions actions, Composer composer) {
        PlaylistActions viewModel = actions;
        Checks.checkParam(viewModel, "vm");
        composer.startReplaceableGroup(-321579644);
        State itemsState = StateHolders.collectAsState(((BaseIptvViewModel) viewModel).getCategories(), composer);
        State hiddenState = StateHolders.collectAsState(viewModel.getEnabledProviders(), composer);
        State selectedState = StateHolders.collectAsState(viewModel.getProviders(), composer);
        composer.startReplaceableGroup(-856276763);
        Object selectYearRaw = composer.rememberedValue();
        EmptyMarker none = Composables.empty;

        if (selectYearRaw == none) {
            selectYearRaw = StateHolders.mutableStateOf((Object) null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(selectYearRaw);
        }
        MutableState selectYearState = (MutableState) selectYearRaw;

        Object pickerOpenRaw = ComposerMemo.rememberValue(-856274443, composer, false);
        if (pickerOpenRaw == none) {
            pickerOpenRaw = StateHolders.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(pickerOpenRaw);
        }
        MutableState pickerOpen = (MutableState) pickerOpenRaw;
        composer.endGroup(false);

        Set selectedKeys = (Set) hiddenState.getValue();
        List allItems = (List) itemsState.getValue();
        composer.startReplaceableGroup(-856272549);

        boolean countChanged = composer.changed(selectedKeys) | composer.changed(allItems);
        Object hiddenCountRaw = composer.rememberedValue();
        if (countChanged || hiddenCountRaw == none) {
            Iterable allItemsF = (Iterable) itemsState.getValue();
            HashSet item = new HashSet();
            Iterator iterator = allItemsF.iterator();
            while (iterator.hasNext()) {

                String s = ((SeriesItem) iterator.next()).key;
                item.add(s);
            }
            Set visibleKeys = item;
            Set hiddenKeysF = (Set) hiddenState.getValue();

            Iterator iterator2 = hiddenKeysF.iterator();
            int count = 0;
            while (iterator2.hasNext()) {
                Object key = iterator2.next();

                if (visibleKeys.contains((String) key)) {
                    count++;
                    if (count < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            hiddenCountRaw = Integer.valueOf(count);
            composer.updateRememberedValue(hiddenCountRaw);
        }
        int hiddenCount = ((Number) hiddenCountRaw).intValue();
        composer.endGroup(false);
        Set hiddenKeys = (Set) hiddenState.getValue();
        List itemList = (List) itemsState.getValue();

        composer.startReplaceableGroup(-856268507);

        boolean adultCountChanged = composer.changed(hiddenKeys) | composer.changed(itemList);
        Object adultHiddenCountRaw = composer.rememberedValue();
        if (adultCountChanged || adultHiddenCountRaw == none) {
            Iterable iterable2      = (Iterable) itemsState.getValue();
            HashSet hidItemSet      = new HashSet();
            Iterator iterator3       = iterable2.iterator();
            while (iterator3.hasNext()) {

                String s = ((SeriesItem) iterator3.next()).key;
                hidItemSet.add(s);
            }
            // Series carry no adult flag, so none of them counts as adult.
            adultHiddenCountRaw = 0;
            composer.updateRememberedValue(adultHiddenCountRaw);
        }
        int adultHiddenCount = ((Number) adultHiddenCountRaw).intValue();
        composer.endGroup(false);

        Object scopeRaw = composer.rememberedValue();
        if (scopeRaw == none) {
            CoroutineScope ctx = Mh0.E(composer);
            ko scopeHolder = new ko(ctx);

            composer.updateRememberedValue(scopeHolder);
            scopeRaw = scopeHolder;
        }
        CoroutineScope coroutineScope = ((ko) scopeRaw).s;

        composer.startReplaceableGroup(-856255841);
        Object pulseWrapperRaw = composer.rememberedValue();
        if (pulseWrapperRaw == none) {
            pulseWrapperRaw = new FlowSource[1];
            composer.updateRememberedValue(pulseWrapperRaw);
        }
        FlowSource[] pulseWrapper = (FlowSource[]) pulseWrapperRaw;

        Object focusWrapperRaw = ComposerMemo.rememberValue(-856252770, composer, false);
        if (focusWrapperRaw == none) {
            focusWrapperRaw = new ValueProvider2[1];
            composer.updateRememberedValue(focusWrapperRaw);
        }
        ValueProvider2[] focusWrapper = (ValueProvider2[]) focusWrapperRaw;
        composer.endGroup(false);

        composer.startReplaceableGroup(-856247884);
        boolean pinContextChanged = composer.changedInstance(focusWrapper) | composer.changedInstance(pulseWrapper) | composer.changedInstance(coroutineScope);
        Object extraLambdaRaw = composer.rememberedValue();

        if (pinContextChanged || extraLambdaRaw == none) {
            CoroutineScope scopeContext = coroutineScope;
            extraLambdaRaw = new ExtraSelect(focusWrapper, pulseWrapper, scopeContext, 0);
            composer.updateRememberedValue(extraLambdaRaw);
        }
        Function1 extraLambda = (Function1) extraLambdaRaw;
        composer.endGroup(false);

        SeriesContent leading = new SeriesContent(pulseWrapper, hiddenCount, adultHiddenCount, focusWrapper, selectedState, selectYearState, pickerOpen);
        ComposableLambda trailing = ComposeLambdas.composableLambda(-1163725978, new ContentRenderer(viewModel, extraLambda, selectYearState, itemsState, selectedState, pickerOpen, hiddenState), composer);
        ScaffoldState scaffoldState = new ScaffoldState();
        scaffoldState.leading = leading;
        scaffoldState.body = trailing;
        composer.endGroup(false);
        return scaffoldState;
    }

    /** An image vector drawn in tint (material3 Icon), as the recordings screen draws its placeholder. */
    public static void icon(androidx.compose.ui.graphics.vector.ImageVector image, String description, Modifier modifier, long tint, Composer composer, int changed) {
        ComposeUi.vectorIcon(image, description, modifier, tint, composer);
    }

    public static String normalizedText(String text) {
        String normalizedOrNull = null;
        if (text != null) {
            String trimmed = StringHelpers.trim(text).toString();
            if (trimmed != null) {
                String value = trimmed;
                if (value.length() != 0 && !value.equals("0") && !value.equals("0.0")) {
                    normalizedOrNull = trimmed;
                }
            }
        }
        return normalizedOrNull;
    }

    public static String yearLabel(PortRange years) {
        Checks.checkParam(years, "years");

        int l = years.getFirst();
        int r = years.getLast();

        String label;
        if (l == r) {
            label = String.valueOf(l);
        } else {
            boolean isDecadeStyle = (Math.abs(l % 10) == 0) && r == l + 9;

            if (l > 1900) {
                if (!isDecadeStyle) {
                    label = l + "\u2013" + r;
                } else {
                    label = l + "s";
                }
            } else {
                label = StringFormat.concat("Before ", r + 1);
            }
        }
        return label;
    }
}
