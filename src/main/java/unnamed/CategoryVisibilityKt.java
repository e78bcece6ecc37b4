/*
 * Compose UI for pinning, hiding and unhiding categories. It is built from two sheet composables
 * (CategoryMenu and HiddenCategoriesList), a summary button, a chip, and the BottomSheetContainer
 * that both sheets render into. CategoryMenu derives a base label for one SeriesItem and collects
 * the category values of items whose derived label matches it. HiddenCategoriesList keeps the
 * items whose category is in the hidden set, and both cache their derived lists and rebuild them
 * only when an input changes. Every composable here folds per-parameter change bits into $dirty,
 * runs or skips its body, then stores an update object holding its arguments in the
 * RecomposeScope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;

public abstract class CategoryVisibilityKt {
    public static final Set categoryKinds = kotlin.collections.SetsKt.setOf(new tE[]{new tE(5), new tE(6), new tE(3), new tE(4)});
    /**
     * Despite their names these three are corner shapes from CornerShapes with arguments 8, 10 and
     * 16. The summary button, the chip and the sheet use them respectively.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape smallSpacing = CornerShapes.b(8);
    public static final androidx.compose.foundation.shape.RoundedCornerShape mediumSpacing = CornerShapes.b(10);
    public static final androidx.compose.foundation.shape.RoundedCornerShape largeSpacing = CornerShapes.b(16);
    /**
     * Drawn across the whole outer box of BottomSheetContainer, behind the sheet itself.
     */
    public static final long scrimColor = Mh0.d(3422552064L);
    /**
     * Idle background of a chip whose isAdded is true; a pressed chip uses ColorSchemeKeys.e
     * instead.
     */
    public static final long highlightColor = ColorUtils.b(0.18F, ColorSchemeKeys.f);

    /**
     * Menu sheet for one category. CategoryPinMenuContent receives the category, its pinned flag,
     * the three callbacks, the sibling category values and the base label, and renders inside
     * BottomSheetContainer.
     */
    public static final void CategoryMenu(SeriesItem category, List allCategories, boolean isPinned, ValueProvider2 onTogglePin, rG onHide, ValueProvider2 onDismiss, Composer composer, int $changed) {
        Preconditions.p(allCategories, "allCategories");
        Preconditions.p(onTogglePin, "onTogglePin");
        Preconditions.p(onHide, "onHide");
        Preconditions.p(onDismiss, "onDismiss");
        composer.c0(381603587);
        int $dirty = $changed;
        // Each parameter owns three bits of $changed. When the caller left a slot at zero, the
        // check here writes 4 or 2 into it, and later parameters use the same pair shifted left by
        // 3 each time (32/16, 256/128, 2048/1024 and so on).
        if (($changed & 6) == 0) {
            $dirty |= composer.g(category) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.i(allCategories) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.h(isPinned) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.i(onTogglePin) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.i(onHide) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.i(onDismiss) ? 131072 : 65536;
        }
        // 74898 is 2+16+128+1024+8192+65536, one 2-bit per slot. The body is skipped only when all
        // six slots read 2, bit 0 is clear and composer.F() is true; any 4-bit or a set bit 0
        // forces the body to run.
        if (($dirty & 74899) != 74898 || !composer.F()) {
            composer.a0(-1376706431);
            String label = category.label;
            boolean labelChanged = composer.g(label);
            Object rememberedValue = composer.P();
            EmptyMarker emptyBlock = Composables.a;
            // baseLabel is recomputed from category.label only when the label differs from last
            // time or nothing has been stored yet, so an unchanged label reuses the cached result.
            if (labelChanged || rememberedValue == emptyBlock) {
                kotlin.text.Regex pattern = CategoryPreferences.LABEL_PATTERN;
                rememberedValue = Mh0.S(label);
                composer.k0(rememberedValue);
            }
            final String baseLabel = (String) rememberedValue;
            composer.r(false);
            composer.a0(-1376703512);
            // The non-short-circuit | makes both checks run on every pass, so the sibling list is
            // rebuilt when either the base label or the category list changes.
            boolean inputsChanged = composer.g(baseLabel) | composer.g(allCategories);
            Object rememberedSiblings = composer.P();
            if (inputsChanged || rememberedSiblings == emptyBlock) {
                // Without a base label no scan happens and the sheet gets an empty sibling list.
                if (baseLabel == null) {
                    rememberedSiblings = java.util.Collections.emptyList();
                } else {
                    // Categories whose normalized label matches this one's
                    ArrayList sameFamily = new ArrayList<>();
                    // The scan recomputes Mh0.S for every item's label and compares it with
                    // baseLabel through Preconditions.h. It keeps the order of allCategories, and
                    // duplicates in that list stay duplicated.
                    Iterator iterator = allCategories.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        SeriesItem item = (SeriesItem) element;
                        kotlin.text.Regex pattern = CategoryPreferences.LABEL_PATTERN;
                        if (Preconditions.h(Mh0.S(item.label), baseLabel)) {
                            sameFamily.add(element);
                        }
                    }
                    // This second pass keeps only each kept item's category field, so siblings
                    // holds category values rather than SeriesItems.
                    ArrayList names = new ArrayList<>(CollectionSizing.m0(sameFamily, 10));
                    rememberedSiblings = names;
                    for (SeriesItem item : (ArrayList<SeriesItem>) sameFamily) {
                        names.add(item.category);
                    }
                }
                composer.k0(rememberedSiblings);
            }
            final List siblings = (List) rememberedSiblings;
            composer.r(false);

            // onDismiss's bits sit at 16 and 17, and shifting by 15 and masking with 14 moves them
            // into BottomSheetContainer's first slot; a changed onDismiss (131072) arrives there
            // as 4. The added 384 marks the content slot. The final $default of 2 makes
            // BottomSheetContainer ignore the 0.0f and use 480.
            BottomSheetContainer(
                    onDismiss, 0.0f, DrawInvalidator.O(1804390013, new CategoryPinMenuContent(category, isPinned, onTogglePin, onDismiss, onHide, siblings, baseLabel), composer), composer,
                    (($dirty >> 15) & 14) | 384, 2
            );
        } else {
            composer.U();
        }

        // The update object captures the original $changed, not $dirty, so a later rerun repeats
        // the change checks from scratch.
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new CategoryMenuUpdate(category, allCategories, isPinned, onTogglePin, onHide, onDismiss, $changed);
        }
    }

    /**
     * Pressable row that reports how many categories are hidden and how many of those are adult.
     * Its background and text colours switch while isPressedState is true.
     */
    public static final void HiddenSummaryButton(
            int hiddenCount, ValueProvider2 onClick, Modifier modifier, int adultHiddenCount, Composer composer, int $changed, int $default
    ) {
        Preconditions.p(onClick, "onClick");
        composer.c0(-1038209764);

        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.e(hiddenCount) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.i(onClick) ? 32 : 16;
        }
        // $default bit 4 means modifier was omitted: the slot is marked with 384 and the body
        // later substitutes ModifierCompanion.b. Bit 8 does the same for adultHiddenCount, which
        // becomes 0.
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.g(modifier) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.e(adultHiddenCount) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, one 2-bit for each of the four slots; the extra 1 in 1171 makes a
        // set bit 0 force the body.
        if (($dirty & 1171) != 1170 || !composer.F()) {
            if (($default & 4) != 0) {
                modifier = ModifierCompanion.b;
            }
            if (($default & 8) != 0) {
                adultHiddenCount = 0;
            }

            composer.a0(-695135783);
            Object rememberedValue = composer.P();
            EmptyMarker emptyBlock = Composables.a;
            // The interaction source is created once and then reused. The same instance feeds both
            // isPressedState and the DrawInvalidator.Z call with onClick, so the pressed colours
            // track this row's own presses.
            if (rememberedValue == emptyBlock) {
                rememberedValue = StringFormat.f(composer);
            }
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedValue;
            composer.r(false);
            State isPressedState = StateUtils.J(interactionSource, composer, 6);

            // The background picks ColorSchemeKeys.e while pressed and ColorSchemeKeys.d
            // otherwise.
            Modifier pressable = androidx.compose.foundation.layout.a.i(DrawInvalidator.Z(
                    ComposeModifiers.background(
                            Preconditions.s(
                                    androidx.compose.foundation.layout.a.i(
                                            androidx.compose.foundation.layout.c.f(modifier, 1.0F),
                                            10, 6
                                    ),
                                    smallSpacing
                            ),
                            ((Boolean) isPressedState.getValue()).booleanValue() ? ColorSchemeKeys.e : ColorSchemeKeys.d, CategoryShapes.shape
                    ),
                    interactionSource, onClick, true
            ), 14, 10);

            androidx.compose.ui.Alignment.Vertical vAlign = cf.E;
            MeasurePolicy rowPolicy = RowAlignment.b(AlignmentCompanion.a, vAlign, composer, 48);
            int compoundKey = composer.P;
            CompositionLocals locals = composer.n();
            Modifier e = BitUtils.T(composer, pressable);
            ComposeOps.b.getClass();
            ComposeOps companion = ComposeKeys.b;
            // A layout node can only be emitted under an ApplierNode. Any other applier ends in
            // ComposeErrors.E() followed by the throw.
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }

            composer.e0();
            if (composer.O) {
                composer.m(companion);
            } else {
                composer.n0();
            }

            ug0.q(composer, ComposeKeys.f, rowPolicy);
            ug0.q(composer, ComposeKeys.e, locals);
            ComposeSlot mk = ComposeKeys.g;
            // The compound key slot is rewritten only on the first branch or when the stored value
            // no longer matches compoundKey.
            if (composer.O || !Preconditions.h(composer.P(), compoundKey)) {
                StringFormat.r(compoundKey, composer, compoundKey, mk);
            }

            ug0.q(composer, ComposeKeys.d, e);

            String summaryText;
            // The label depends on the two counts. With no adult count the plain form is used;
            // when every hidden category is adult (3 and 3) only the adult form is shown; mixed
            // counts such as 5 and 2 show both numbers.
            if (adultHiddenCount == 0) {
                summaryText = EpisodeFormatter.x(hiddenCount, "Hidden (", ")  \u00b7  Manage");
            } else if (adultHiddenCount == hiddenCount) {
                summaryText = EpisodeFormatter.x(hiddenCount, "Adult hidden (", ")  \u00b7  Manage");
            } else {
                summaryText = StringFormat.i("Hidden (", hiddenCount, ", ", adultHiddenCount, " adult)  \u00b7  Manage");
            }
            androidx.compose.ui.text.TextStyle labelStyle = HF0.i;
            // The text colour follows the same pressed flag: ColorSchemeKeys.g when pressed,
            // ColorSchemeKeys.i otherwise.
            TextComposable.b(summaryText, null, ((Boolean) isPressedState.getValue()).booleanValue() ? ColorSchemeKeys.g : ColorSchemeKeys.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 1572864, 65530);

            composer.r(true);
        } else {
            composer.U();
        }

        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new HiddenSummaryButtonUpdate(hiddenCount, onClick, modifier, adultHiddenCount, $changed, $default);
        }
    }

    /**
     * Sheet for the hidden categories. CategoryDialogContent gets the hidden SeriesItems plus the
     * unhide, show-all and dismiss callbacks.
     */
    public static final void HiddenCategoriesList(
            List allCategories, Set hidden, rG onUnhide, ValueProvider2 onShowAll, ValueProvider2 onDismiss, Composer composer,
            int $changed
    ) {
        Preconditions.p(allCategories, "allCategories");
        Preconditions.p(hidden, "hidden");
        Preconditions.p(onUnhide, "onUnhide");
        Preconditions.p(onShowAll, "onShowAll");
        Preconditions.p(onDismiss, "onDismiss");
        composer.c0(794357939);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.i(allCategories) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.i(hidden) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.i(onUnhide) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.i(onShowAll) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.i(onDismiss) ? 16384 : 8192;
        }
        if (($dirty & 9363) != 9362 || !composer.F()) {
            composer.a0(-1833310519);
            // The hidden list is rebuilt when either the category list or the hidden set changes.
            // For example, categories A, B, C with hidden {B, Z} give [B]; Z is ignored because no
            // item carries it.
            boolean inputsChanged = composer.g(allCategories) | composer.g(hidden);
            Object rememberedValue = composer.P();
            EmptyMarker emptyBlock = Composables.a;
            if (inputsChanged || rememberedValue == emptyBlock) {
                ArrayList filtered = new ArrayList();
                rememberedValue = filtered;
                Iterator iterator = allCategories.iterator();

                while (iterator.hasNext()) {
                    Object element$iv = iterator.next();
                    if (hidden.contains(((SeriesItem) element$iv).category)) {
                        filtered.add(element$iv);
                    }
                }

                composer.k0(rememberedValue);
            }
            final List hiddenItems = (List) rememberedValue;
            composer.r(false);
            // noneHidden, not the list itself, is what Mh0.m receives next to the effect object,
            // so that value only flips between true and false as the list empties or fills.
            Boolean noneHidden = hiddenItems.isEmpty();
            composer.a0(-1833306790);
            // 0xe000 masks onDismiss's slot (bits 13 to 15), and 16384 is its changed value. The
            // HiddenCategoriesEffect is therefore rebuilt when onDismiss changed or the
            // hiddenItems list differs, so it never keeps an old callback or list.
            boolean effectChanged = ($dirty & 0xe000) == 16384 | composer.i(hiddenItems);
            rememberedValue = composer.P();
            if (effectChanged || rememberedValue == emptyBlock) {
                HiddenCategoriesEffect manager = new HiddenCategoriesEffect(hiddenItems, onDismiss, null);
                rememberedValue = manager;
                composer.k0(rememberedValue);
            }

            Combiner manager2 = (Combiner) rememberedValue;
            composer.r(false);
            Mh0.m(composer, manager2, noneHidden);
            // Shifting by 12 and masking with 14 moves onDismiss's bits into
            // BottomSheetContainer's first slot; a changed value of 16384 arrives there as 4.
            BottomSheetContainer(onDismiss, 0.0F, DrawInvalidator.O(-612123987, new CategoryDialogContent(hiddenItems, onShowAll, onDismiss, onUnhide), composer), composer, ($dirty >> 12 & 14) | 384, 2);
        } else {
            composer.U();
        }

        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new HiddenCategoriesUpdate(allCategories, hidden, onUnhide, onShowAll, onDismiss, $changed, 0);
        }
    }

    /**
     * Pressable label chip. isAdded switches its idle background to highlightColor, and pressing
     * overrides both idle colours.
     */
    public static final void CategoryChip(
            String label, boolean isAdded, Modifier modifier, ValueProvider2 onClick, Composer composer, int $changed, int $default
    ) {
        Preconditions.p(label, "label");
        Preconditions.p(onClick, "onClick");
        composer.c0(-721627380);

        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.g(label) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.h(isAdded) ? 32 : 16;
        }
        // An omitted modifier is marked with 384 and replaced by ModifierCompanion.b before use.
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= composer.g(modifier) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        if (($dirty & 1171) != 1170 || !composer.F()) {
            if (($default & 4) != 0) {
                modifier = ModifierCompanion.b;
            }
            composer.a0(1265101142);
            Object rememberedValue = composer.P();
            EmptyMarker emptyBlock = Composables.a;
            if (rememberedValue == emptyBlock) {
                rememberedValue = StringFormat.f(composer);
            }

            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) rememberedValue;
            composer.r(false);
            State isPressedState = StateUtils.J(interactionSource, composer, 6);

            // The press state wins, then isAdded. A pressed added chip is ColorSchemeKeys.e, an
            // idle added chip is highlightColor, and an idle chip that isn't added is
            // ColorSchemeKeys.d.
            long bg = ((Boolean) isPressedState.getValue()).booleanValue() ? ColorSchemeKeys.e : isAdded ? highlightColor : ColorSchemeKeys.d;
            Modifier chipBody = androidx.compose.foundation.layout.a.i(DrawInvalidator.Z(
                    ComposeModifiers.background(
                            Preconditions.s(
                                    androidx.compose.foundation.layout.c.f(modifier, 1.0F),
                                    mediumSpacing
                            ),
                            bg, CategoryShapes.shape
                    ),
                    interactionSource, onClick, true
            ), 16, 14);

            MeasurePolicy boxPolicy = BoxLayout.e(cf.y, false);
            int compoundKey = composer.P;
            CompositionLocals locals = composer.n();
            Modifier nodeModifier = BitUtils.T(composer, chipBody);
            ComposeOps.b.getClass();
            ComposeOps companion = ComposeKeys.b;
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }

            composer.e0();
            if (composer.O) {
                composer.m(companion);
            } else {
                composer.n0();
            }

            ug0.q(composer, ComposeKeys.f, boxPolicy);
            ug0.q(composer, ComposeKeys.e, locals);
            ComposeSlot mk = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), compoundKey)) {
                StringFormat.r(compoundKey, composer, compoundKey, mk);
            }

            ug0.q(composer, ComposeKeys.d, nodeModifier);
            androidx.compose.ui.text.TextStyle labelStyle = HF0.d;
            // $dirty & 14 forwards label's own change bits, since label is also the first argument
            // of the text call.
            TextComposable.b(label, null, ((Boolean) isPressedState.getValue()).booleanValue()
                    ? ColorSchemeKeys.g
                    : ColorSchemeKeys.h, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, $dirty & 14, 1575984, 55290);

            composer.r(true);
        } else {
            composer.U();
        }

        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new CategoryChipUpdate(label, isAdded, modifier, onClick, $changed, $default);
        }
    }

    /**
     * Scrim box filling its parent that hosts a column sheet bounded by sheetMaxHeight. It owns a
     * focus requester and a focused flag. It calls content with a modifier that keeps that flag
     * current and with a callback built from its coroutine scope and the requester.
     */
    public static final void BottomSheetContainer(ValueProvider2 onDismiss, float sheetMaxHeight, ComposableLambda content, Composer composer, int $changed, int $default) {
        Preconditions.p(onDismiss, "onDismiss");
        composer.c0(-69531492);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.i(onDismiss) ? 4 : 2;
        }
        // With $default bit 2 the caller's height is replaced by 480; both sheets in this file
        // pass that bit.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= composer.d(sheetMaxHeight) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.i(content) ? 256 : 128;
        }
        if (($dirty & 147) != 146 || !composer.F()) {
            if (($default & 2) != 0) {
                sheetMaxHeight = 480;
            }

            composer.a0(-391917651);
            Object rememberedValue = composer.P();
            EmptyMarker emptyBlock = Composables.a;
            // The focus requester is created once and shared by the startup effect, the content
            // modifier and ScopeFocusHandler, so all three act on the same target.
            if (rememberedValue == emptyBlock) {
                rememberedValue = StringFormat.e(composer);
            }
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) rememberedValue;
            composer.r(false);
            rememberedValue = composer.P();
            // The coroutine scope is wrapped in a ViewModelHolder and stored once. The same scope
            // is then reused on later passes, and the handler built from it is only rebuilt if
            // composer.i reports a different scope.
            if (rememberedValue == emptyBlock) {
                CoroutineScope compositionScope = Mh0.E(composer);
                ViewModelHolder holder = new ViewModelHolder(compositionScope);
                composer.k0(holder);
                rememberedValue = holder;
            }

            CoroutineScope scope = ((ViewModelHolder) rememberedValue).s;
            composer.a0(-391913998);
            rememberedValue = composer.P();
            // The focused flag starts false. BottomSheetFocusEffect reads it and
            // FocusChangeHandler writes it, which is how focus changes in the content reach the
            // effect.
            if (rememberedValue == emptyBlock) {
                rememberedValue = StateHolders.x(Boolean.FALSE, cf.l0);
                composer.k0(rememberedValue);
            }
            MutableState isSheetContentFocused = (MutableState) rememberedValue;
            composer.r(false);
            kotlin.Unit unit = EG0.a;
            composer.a0(-391909108);
            rememberedValue = composer.P();
            // The focus effect object is built once and handed to Mh0.m with the constant
            // kotlin.Unit, unlike HiddenCategoriesList, which passes a value that can change.
            if (rememberedValue == emptyBlock) {
                BottomSheetFocusEffect handler = new BottomSheetFocusEffect(focusRequester, isSheetContentFocused, null);
                rememberedValue = handler;
                composer.k0(rememberedValue);
            }

            Combiner handler2 = (Combiner) rememberedValue;
            composer.r(false);
            Mh0.m(composer, handler2, unit);
            composer.a0(-391905345);
            // A 4 in onDismiss's slot means the callback changed, so BottomSheetDismissHandler is
            // rebuilt and never holds an old onDismiss.
            int invalid$iv = ($dirty & 14) == 4 ? 1 : 0;
            rememberedValue = composer.P();
            if (invalid$iv != 0 || rememberedValue == emptyBlock) {
                rememberedValue = new BottomSheetDismissHandler(onDismiss, 0);
                composer.k0(rememberedValue);
            }
            ValueProvider2 handleBack = (ValueProvider2) rememberedValue;
            composer.r(false);
            ColorUtils2.a(true, handleBack, composer, 6);
            // The outer box spans its parent with the scrim colour, so the area around the sheet
            // is tinted.
            Modifier fillSize = ComposeModifiers.background(
                    androidx.compose.foundation.layout.c.c, scrimColor,
                    CategoryShapes.shape
            );

            MeasurePolicy boxPolicy = BoxLayout.e(cf.y, false);
            int compoundKey = composer.P;
            CompositionLocals locals = composer.n();
            Modifier nodeModifier = BitUtils.T(composer, fillSize);
            ComposeOps.b.getClass();
            ComposeOps companion = ComposeKeys.b;
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }

            composer.e0();
            if (composer.O) {
                composer.m(companion);
            } else {
                composer.n0();
            }

            ug0.q(composer, ComposeKeys.f, boxPolicy);
            ug0.q(composer, ComposeKeys.e, locals);
            ComposeSlot mk = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), compoundKey)) {
                StringFormat.r(compoundKey, composer, compoundKey, mk);
            }

            ug0.q(composer, ComposeKeys.d, nodeModifier);
            Modifier constrained = androidx.compose.foundation.layout.c.q(ModifierCompanion.b, sheetMaxHeight);
            composer.a0(-9394239);
            rememberedValue = composer.P();
            if (rememberedValue == emptyBlock) {
                rememberedValue = new SortKeySelector(16);
                composer.k0(rememberedValue);
            }

            rG focusProperties = (rG) rememberedValue;
            composer.r(false);
            Modifier sheetEventHandler = androidx.compose.foundation.layout.a.h(ComposeModifiers.background(Preconditions.s(ComposeModifiers.focusGroup(
                    androidx.compose.ui.focus.a.a(constrained, focusProperties)
            ), largeSpacing)
                    , ColorSchemeKeys.c,
                    CategoryShapes.shape
                    ), 24
            );

            // The sheet is a second layout node nested inside the box, emitted with the same
            // steps; companion and mk are reused from the box.
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.g(12), cf.G, composer, 6);
            compoundKey = composer.P;
            locals = composer.n();
            nodeModifier = BitUtils.T(composer, sheetEventHandler);
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }

            composer.e0();
            if (composer.O) {
                composer.m(companion);
            } else {
                composer.n0();
            }

            ug0.q(composer, ComposeKeys.f, columnPolicy);
            ug0.q(composer, ComposeKeys.e, locals);
            if (composer.O || !Preconditions.h(composer.P(), compoundKey)) {
                StringFormat.r(compoundKey, composer, compoundKey, mk);
            }

            ug0.q(composer, ComposeKeys.d, nodeModifier);
            Modifier bodyWithFocus = androidx.compose.ui.focus.a.b(ModifierCompanion.b, focusRequester);
            composer.a0(1711481777);
            rememberedValue = composer.P();
            if (rememberedValue == emptyBlock) {
                rememberedValue = new FocusChangeHandler(isSheetContentFocused, 0);
                composer.k0(rememberedValue);
            }

            rG onFocusChanged = (rG) rememberedValue;
            composer.r(false);
            // Focus tracking works only if content applies this modifier. It carries the requester
            // and the FocusChangeHandler, and without it the focused flag would stay false.
            Modifier sheetContentFocusTracker = androidx.compose.ui.focus.a.c(bodyWithFocus, onFocusChanged);
            composer.a0(1711483116);
            invalid$iv = (composer.i(scope) ? 1 : 0);
            rememberedValue = composer.P();
            if (invalid$iv != 0 || rememberedValue == emptyBlock) {
                rememberedValue = new ScopeFocusHandler(scope, focusRequester, 0);
                composer.k0(rememberedValue);
            }
            ValueProvider2 forwardToSheetContent = (ValueProvider2) rememberedValue;
            composer.r(false);
            // $dirty & 896 passes content's own slot bits (bits 7 to 9) through unchanged as the
            // lambda's change flags.
            content.j(sheetContentFocusTracker, forwardToSheetContent, composer, $dirty & 896);

            composer.r(true);
            composer.r(true);
        } else {
            composer.U();
        }

        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new BottomSheetUpdate(onDismiss, sheetMaxHeight, content, $changed, $default, 0);
        }
    }
}
