/*
 * Compose screens for a pairing flow, a link page and a problem-report flow, plus small layout
 * helpers and a URL check. pairingScreen and reportScreen each remember a status state, an attempt
 * counter and a seconds-left counter, and launch remembered effect objects that receive those
 * states. Each then draws a bordered card whose title, text and button follow the current status,
 * with a QR code beside the text when the status carries a URL that isTrustedUrl accepts.
 * linkScreen draws the same card shape for a fixed page and has no status of its own. The three
 * screens read the Repository from the messageFactory composition local and give it to their
 * button actions, and they route retry rows through wrapContent.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.net.URI;
import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;
import kotlin.reflect.KClass;

import androidx.compose.ui.unit.Density;

public abstract class PairingScreens {
    /**
     * Composition local that each of the three screens consumes to get the Repository for its
     * button actions. It holds the same reference as ScreenSizes.LocalRepository, so providing a
     * value for either one also supplies this one.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal messageFactory = ScreenSizes.LocalRepository;

    /** The same Repository local, under the name the update card (ScreenContent) reads it by. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalPairingState = messageFactory;

    /**
     * Passes the content to WrapLayout.row with the same 10-unit spacing for both arrangement
     * arguments. The retry rows of the status screens use it. The content lambda is compared by
     * instance, not by value.
     */
    public static final void wrapContent(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-734060015);
        // The composer compares the lambda only when the caller left bits 1 and 2 of changed
        // clear; otherwise the caller's bits are kept as they are. Example: changed 0 with the
        // same lambda instance as last time gives dirty 2, and (2 & 3) == 2 lets a skipping
        // composer jump to the group end.
        int dirty = (changed & 6) == 0 ? (composer.changedInstance(content) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float spacing = 10;
            WrapLayout.row(null, AlignmentCompanion.spaced(spacing), AlignmentCompanion.spaced(spacing), 0, 0, null,
                    DrawInvalidator.composableLambda(-841508554, new ContentLambda(3, content), composer), composer, 1573296);
        }
        // The restart block captures the content and the caller's original changed bits, so the
        // composer can re-run just this function later. When endRestartGroup returns null, nothing
        // is registered.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FunctionAdapter(content, changed, 0);
        }
    }

    /**
     * Draws a single text in Typography.bodyLarge. Bit value 2 in defaults asks for the default
     * color. The color argument is then replaced by ColorSchemeKeys.secondaryText, and its change
     * check is skipped. text must not be null: checkNotNullParameter rejects it before any group
     * is started.
     */
    public static final void Caption(String text, long color, Modifier modifier, Composer composer, int changed, int defaults) {
        Preconditions.checkNotNullParameter(text, "text");
        composer.startRestartGroup(1769275073);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With the default color requested, the color slot is marked 0x30 so that it never
        // triggers a comparison. Otherwise composer.changed(color) records 32 when the color
        // differs from last time and 16 when it does not.
        int colorDefault = defaults & 2;
        if (colorDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        // 0x180 is ORed in for the third slot. In the skip test below, 0x93 takes only bit 7 from
        // it, so that slot always counts as unchanged, and only text and color decide. Example:
        // text unchanged (2) plus color unchanged (16) plus 0x180 gives 0x192, and 0x192 & 0x93 =
        // 0x92 = 146, so a skipping composer skips.
        int flags = dirty | 0x180;
        Modifier usedModifier;
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            // The resolved color is written back into the parameter. The TextUpdate restart block
            // at the end therefore receives the color that was actually used, together with the
            // defaults bits.
            color = colorDefault != 0 ? ColorSchemeKeys.secondaryText : color;
            usedModifier = androidx.compose.foundation.layout.c.r(ModifierCompanion.Empty, 640);
            // The packed flags are rearranged into the slot order TextComposable.text takes (text,
            // modifier, color). The text bits stay in place (& 0xe). The third slot's bits move
            // down into the second position (>> 3 & 0x70). The color bits move up into the third
            // position (<< 3 & 0x380).
            TextComposable.text(text, usedModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Typography.bodyLarge, composer, flags & 0xe | flags >> 3 & 0x70 | flags << 3 & 0x380, 1572864, 65528);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextUpdate(text, color, usedModifier, changed, defaults);
        }
    }

    /**
     * Wraps content in a column drawn as a card. The caller's modifier is clipped to
     * SettingsScreens.cardShape, given the card background and a 1-unit border in cardBorderColor
     * on the same shape, and then passed with 24 and 16 to the layout helper. The content is
     * invoked with ColumnScope.INSTANCE as its receiver.
     */
    public static final void cardSection(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-91716227);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The content lambda is checked by instance: 32 means a new lambda and 16 means the same
        // one. The check runs only when the caller did not already settle bits 0x30.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 18 is 2 for the modifier slot plus 16 for the content slot. The section is skipped only
        // when both report unchanged and the composer allows skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shape and colors come from SettingsScreens, the same values the three screens use
            // for their own cards. A section built here therefore matches them, differing only in
            // the 24 and 16 passed after the border.
            nm0 cardShape = SettingsScreens.cardShape;
            Modifier padded = androidx.compose.foundation.layout.a.i(ListFactory.border(ComposeModifiers.background(
                    Preconditions.clip(modifier, cardShape), SettingsScreens.cardBackgroundColor, CategoryShapes.shape), 1,
                    SettingsScreens.cardBorderColor, cardShape), 24, 16);
            MeasurePolicy measurePolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.top, cf.G, composer, 0);
            int hashCode = composer.currentCompositeKeyHash;
            CompositionLocals currentCompLocals = composer.currentCompositionLocalMap();
            Modifier composed = BitUtils.composed(composer, padded);
            ComposeStatics.constructor.getClass();
            ComposeOps composeOps = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // The layout node is emitted by hand. A new node is created only while the composer is
            // inserting; otherwise the existing node is reused. Then the measure policy,
            // composition locals, composite key hash and modifier are written into it in that
            // order. The same sequence repeats for every node in this file.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, ComposeKeys.measurePolicyKey, measurePolicy);
            ResultKt.set(composer, ComposeKeys.localsKey, currentCompLocals);
            ComposeSlot composeSlot = ComposeKeys.compositeKeyHashKey;
            // The composite key hash is rewritten only for a new node or when the stored slot no
            // longer matches. On a stable recomposition it costs one slot read.
            if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), hashCode)) {
                StringFormat.updateCompositeKeyHash(hashCode, composer, hashCode, composeSlot);
            }
            ResultKt.set(composer, ComposeKeys.modifierKey, composed);
            // The content is composed between startNode and end(true), so whatever it emits
            // becomes a child of this column. dirty & 0x70 forwards the content's own change bits,
            // with 6 ORed in for the receiver slot.
            content.invoke(ColumnScope.INSTANCE, composer, dirty & 0x70 | 6);
            // end(true) closes the node group opened by startNode. Without it, the restart group
            // ended below would not match its start.
            composer.end(true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentBlock(modifier, content, changed, 7);
        }
    }

    /**
     * Shows the pairing card. Three remembered states drive it: the status, which starts as
     * LoadingState; an attempt counter starting at 0; and a seconds-left counter starting at 0.
     * PollingEffect and ReadyStateAwaiter receive the status, and SessionTimer receives both the
     * status and the seconds. The card renders one branch per status. A WaitingState whose URL
     * passes isTrustedUrl also gets a QR code in the card row. The page argument is only
     * null-checked and kept for the restart block.
     */
    public static final void pairingScreen(PairingPage page, Composer composer, int changed) {
        Preconditions.checkNotNullParameter(page, "page");
        composer.startRestartGroup(-1365258918);
        // Skipping depends only on bit 0 of changed and on the composer. page is never compared
        // for changes in this function.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Repository is consumed once per pass and shared by every button action built
            // below. Each action is rebuilt when this instance changes.
            Repository repository = (Repository) composer.consume(messageFactory);
            composer.startReplaceableGroup(-712411070);
            // The focus requester sits in the first slot of this group and is created only on
            // first composition. Later passes get the same instance back, so the awaiter and
            // whichever button is currently shown hold one shared requester.
            Object focusSlot = composer.nextSlot();
            EmptyMarker emptyMarker = Composables.emptyMarker;
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusSlot == emptyMarker ? StringFormat.rememberFocusRequester(composer) : focusSlot);
            // rememberValue reads the slot for this key. A state is created and stored with
            // updateValue only on first composition, so later passes keep the same MutableState
            // and its current value. All three states share the same policy object, statePolicy.
            Object stateSlot = ComposerMemo.rememberValue(-712408771, composer, false);
            LoadingState loading = LoadingState.INSTANCE;
            Object statePolicy = cf.l0;
            if (stateSlot == emptyMarker) {
                stateSlot = StateHolders.mutableStateOf(loading, statePolicy);
                composer.updateValue(stateSlot);
            }
            MutableState pairingState = (MutableState) stateSlot;
            Object attemptSlot = ComposerMemo.rememberValue(-712405565, composer, false);
            if (attemptSlot == emptyMarker) {
                attemptSlot = StateHolders.mutableStateOf(0, statePolicy);
                composer.updateValue(attemptSlot);
            }
            MutableState attemptState = (MutableState) attemptSlot;
            Object secondsSlot = ComposerMemo.rememberValue(-712403260, composer, false);
            if (secondsSlot == emptyMarker) {
                secondsSlot = StateHolders.mutableStateOf(0L, statePolicy);
                composer.updateValue(secondsSlot);
            }
            MutableState secondsLeftState = (MutableState) secondsSlot;
            // Ending here keeps the requester and the three states together in one group. They are
            // read in the same order on every pass, which is what keeps each slot matched to its
            // value.
            composer.end(false);
            AppState appState = AppState.INSTANCE;
            // The attempt count is read during composition. A change to attemptState therefore
            // recomposes this screen and hands the new number to the polling launch below.
            // RetryAction receives attemptState, which gives the retry rows a path to change it.
            Integer attempt = ((Number) attemptState.getValue()).intValue();
            composer.startReplaceableGroup(-712399214);
            boolean changed1 = composer.changedInstance(appState);
            Object pollSlot = composer.nextSlot();
            // The PollingEffect object is rebuilt only on first composition or when
            // AppState.INSTANCE is a different instance from last time. Otherwise the remembered
            // object is relaunched with the current attempt. The null argument is passed as it
            // stands.
            if (changed1 || pollSlot == emptyMarker) {
                pollSlot = new PollingEffect(pairingState, null);
                composer.updateValue(pollSlot);
            }
            Combiner combiner = (Combiner) pollSlot;
            composer.end(false);
            Effects.launch(composer, combiner, attempt);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-712377481);
            boolean changed2 = composer.changedInstance(appState);
            Object timerSlot = composer.nextSlot();
            if (changed2 || timerSlot == emptyMarker) {
                timerSlot = new SessionTimer(pairingState, secondsLeftState, null);
                composer.updateValue(timerSlot);
            }
            Combiner combiner2 = (Combiner) timerSlot;
            composer.end(false);
            // SessionTimer is launched with Unit, which is the same value on every pass, unlike
            // the attempt number given to the polling launch. Status changes reach the timer only
            // through the pairingState it holds.
            Effects.launch(composer, combiner2, unit);
            // Only the Kotlin class of the current status is used as the key. Moving between two
            // WaitingState values with different URLs keeps the key, while WaitingState to
            // ExpiredState changes it. ReadyStateAwaiter is remembered with no dependency check,
            // so it is built on first composition only.
            KClass stateClass = Reflection.getOrCreateKotlinClass(((ScreenStatus) pairingState.getValue()).getClass());
            composer.startReplaceableGroup(-712355969);
            Object awaitSlot = composer.nextSlot();
            if (awaitSlot == emptyMarker) {
                awaitSlot = new ReadyStateAwaiter(focusRequester, pairingState, null);
                composer.updateValue(awaitSlot);
            }
            Combiner combiner3 = (Combiner) awaitSlot;
            composer.end(false);
            Effects.launch(composer, combiner3, stateClass);
            ModifierCompanion fillModifier = ModifierCompanion.Empty;
            FillElement fillElement = androidx.compose.foundation.layout.c.c;
            Modifier scrolled = Hg0.y(fillElement, Hg0.t(composer));
            float sidePadding = 40;
            Modifier outerPadded = androidx.compose.foundation.layout.a.k(scrolled, sidePadding, 18, sidePadding, 24);
            androidx.compose.foundation.layout.Arrangement.Vertical top = AlignmentCompanion.top;
            androidx.compose.ui.Alignment.Horizontal start = cf.G;
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(top, start, composer, 0);
            int columnHash = composer.currentCompositeKeyHash;
            CompositionLocals columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = BitUtils.composed(composer, outerPadded);
            ComposeStatics.constructor.getClass();
            ComposeOps composeOps = ComposeKeys.constructor;
            // The applier is read once and checked again before each nested node. Every node
            // below, including the QR box, must be built on an ApplierNode.
            ApplierNode applier = composer.applier;
            if (!(applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            ComposeSlot measurePolicyKey = ComposeKeys.measurePolicyKey;
            ResultKt.set(composer, measurePolicyKey, columnPolicy);
            ComposeSlot localsKey = ComposeKeys.localsKey;
            ResultKt.set(composer, localsKey, columnLocals);
            ComposeSlot hashKey = ComposeKeys.compositeKeyHashKey;
            State secondsLeft = secondsLeftState;
            if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), columnHash)) {
                StringFormat.updateCompositeKeyHash(columnHash, composer, columnHash, hashKey);
            }
            ComposeSlot modifierKey = ComposeKeys.modifierKey;
            ResultKt.set(composer, modifierKey, columnModifier);
            // The card starts from c.f(fillModifier, 1.0F) rather than from a caller's modifier.
            // It uses the same cardShape, background and border as cardSection, but passes 28 and
            // 22 instead of 24 and 16.
            Modifier fullWidth = androidx.compose.foundation.layout.c.f(fillModifier, 1.0F);
            nm0 cardShape = SettingsScreens.cardShape;
            Modifier clipped = Preconditions.clip(fullWidth, cardShape);
            long cardBackground = SettingsScreens.cardBackgroundColor;
            androidx.compose.ui.graphics.Shape backgroundShape = CategoryShapes.shape;
            Modifier bordered = ListFactory.border(ComposeModifiers.background(clipped, cardBackground, backgroundShape), 1,
                    SettingsScreens.cardBorderColor, cardShape);
            float cardGap = 28;
            float sectionGap = 22;
            Modifier cardPadded = androidx.compose.foundation.layout.a.i(bordered, cardGap, sectionGap);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = RowLayout.rememberRowPolicy(AlignmentCompanion.start, centerVertically, composer, 48);
            int rowHash = composer.currentCompositeKeyHash;
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = BitUtils.composed(composer, cardPadded);
            if (!(applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, measurePolicyKey, rowPolicy);
            ResultKt.set(composer, localsKey, rowLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), rowHash)) {
                StringFormat.updateCompositeKeyHash(rowHash, composer, rowHash, hashKey);
            }
            ResultKt.set(composer, modifierKey, rowModifier);
            if (!(1.0F > 0.0)) {
                String message = StringFormat.join("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The text column gets weight 1 with fill true, so it takes the width the row has left
            // after the QR box and spacer. coerceAtMost leaves 1.0 unchanged because it is below
            // Float.MAX_VALUE.
            LayoutWeightElement element = new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy textPolicy = ColumnPolicy.rememberSpec(top, start, composer, 0);
            int textHash = composer.currentCompositeKeyHash;
            CompositionLocals textLocals = composer.currentCompositionLocalMap();
            Modifier textModifier = BitUtils.composed(composer, element);
            if (!(applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, measurePolicyKey, textPolicy);
            ResultKt.set(composer, localsKey, textLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), textHash)) {
                StringFormat.updateCompositeKeyHash(textHash, composer, textHash, hashKey);
            }
            ResultKt.set(composer, modifierKey, textModifier);
            // The status is read once to choose a branch. Each branch opens its own replaceable
            // group with a distinct key, so switching status replaces the card's text and buttons
            // instead of reusing the previous branch's slots.
            ScreenStatus value = (ScreenStatus) pairingState.getValue();
            State currentState;
            // LoadingState, ExpiredState and LinkedState are matched by equality with their single
            // INSTANCE. WaitingState and Problem are matched by type because they carry data:
            // WaitingState a url, Problem a text.
            if (Preconditions.areEqual(value, loading)) {
                composer.startReplaceableGroup(-1828238327);
                // Every title in these screens is titleLarge copied with a 30 sp font size, and
                // every body is bodyLarge copied at 19 sp. The remaining copy arguments keep the
                // original style's values.
                androidx.compose.ui.text.TextStyle titleStyle = TextStyle.copy(Typography.titleLarge, 0L, TextUnits.sp(30), null, null, null, 0L, 0L, null, null, 16777213);
                long primary = ColorSchemeKeys.primaryText;
                // currentState is assigned in every branch that returns normally. This lets the QR
                // block after the text column read the same state object whichever branch ran.
                currentState = pairingState;
                TextComposable.text("Getting a code\u2026", null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 390, 0, 65530);
                composer.end(false);
            } else {
                currentState = pairingState;
                // The waiting branch is the only one with a countdown. Its title, explanation and
                // timer are followed by a single Not now button rather than a retry row.
                if (value instanceof WaitingState) {
                    composer.startReplaceableGroup(-1828023528);
                    androidx.compose.ui.text.TextStyle titleStyle = TextStyle.copy(Typography.titleLarge, 0L, TextUnits.sp(30), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("Join with your phone", null, ColorSchemeKeys.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 390, 0, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, 10));
                    androidx.compose.ui.text.TextStyle bodyLarge = Typography.bodyLarge;
                    androidx.compose.ui.text.TextStyle bodyStyle = TextStyle.copy(bodyLarge, 0L, TextUnits.sp(19), null, null, null, 0L, 0L, null, null, 16777213);
                    long secondary = ColorSchemeKeys.secondaryText;
                    TextComposable.text("Scan the code to see the price and pay with Apple Pay, Google Pay or a card. No sign-in needed. This TV switches over by itself when it\u2019s done.",
                            null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 0,
                            65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, 12));
                    // Remaining seconds are shown as whole minutes and zero-padded seconds.
                    // Example: 125 gives 125 / 60 = 2 and 125 % 60 = 5, formatted as 2:05. The
                    // starting value 0 shows 0:00. Both values are read from secondsLeft, so the
                    // text recomposes whenever the timer writes a new count.
                    long seconds = ((Number) secondsLeft.getValue()).longValue();
                    long perMinute = 60;
                    TextComposable.text("Waiting for your phone \u00b7 the code runs out in " + seconds / perMinute + ":"
                            + String.format("%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(((Number) secondsLeft.getValue()).longValue() % perMinute)}, 1)),
                            null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 384,
                            1572864, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, sectionGap));
                    // The shared focus requester is attached to this branch's only button.
                    // ReadyStateAwaiter received the same requester when it was remembered above.
                    Modifier focused = androidx.compose.ui.focus.a.b(fillModifier, focusRequester);
                    composer.startReplaceableGroup(-1167319311);
                    // The action is rebuilt whenever the Repository instance changes, so the
                    // button does not keep an older repository. The number given to
                    // RepositoryAction differs for each button in this file and is passed as it
                    // stands.
                    boolean repositoryChanged = composer.changedInstance(repository);
                    Object actionSlot = composer.nextSlot();
                    if (repositoryChanged || actionSlot == emptyMarker) {
                        actionSlot = new RepositoryAction(repository, 9);
                        composer.updateValue(actionSlot);
                    }
                    ValueProvider2 valueProvider2 = (ValueProvider2) actionSlot;
                    composer.end(false);
                    // Not now is passed false as its second argument, while the Done buttons on
                    // the linked, link-page and report-result branches pass true.
                    SettingsScreens.actionButton("Not now", false, false, focused, null, false, valueProvider2, composer, 54, 52);
                    composer.end(false);
                } else if (Preconditions.areEqual(value, ExpiredState.INSTANCE)) {
                    composer.startReplaceableGroup(-1827059800);
                    androidx.compose.ui.text.TextStyle titleStyle = TextStyle.copy(Typography.titleLarge, 0L, TextUnits.sp(30), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("The code ran out", null, ColorSchemeKeys.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 390, 0, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, 10));
                    androidx.compose.ui.text.TextStyle bodyStyle = TextStyle.copy(Typography.bodyLarge, 0L, TextUnits.sp(19), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("Already paying on your phone? Finish there \u2014 this TV still switches over by itself.",
                            null, ColorSchemeKeys.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390,
                            0, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, sectionGap));
                    // The retry row goes through wrapContent. RetryAction receives the focus
                    // requester, the repository and attemptState, and its last argument differs
                    // between call sites: 0 here, and 1 and 2 on the report screen.
                    wrapContent(DrawInvalidator.composableLambda(1494612941, new RetryAction(focusRequester, repository, attemptState, 0), composer), composer, 6);
                    composer.end(false);
                } else if (Preconditions.areEqual(value, LinkedState.INSTANCE)) {
                    composer.startReplaceableGroup(-1826269734);
                    androidx.compose.ui.text.TextStyle titleStyle = TextStyle.copy(Typography.titleLarge, 0L, TextUnits.sp(30), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("You\u2019re part of Viewly.", null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, 10));
                    androidx.compose.ui.text.TextStyle bodyStyle = TextStyle.copy(Typography.bodyLarge, 0L, TextUnits.sp(19), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("Thank you for joining. Your household\u2019s votes are ready \u2014 help decide what we build next.",
                            null, ColorSchemeKeys.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390,
                            0, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, sectionGap));
                    Modifier focused = androidx.compose.ui.focus.a.b(fillModifier, focusRequester);
                    composer.startReplaceableGroup(-1167272719);
                    boolean repositoryChanged = composer.changedInstance(repository);
                    Object actionSlot = composer.nextSlot();
                    if (repositoryChanged || actionSlot == emptyMarker) {
                        actionSlot = new RepositoryAction(repository, 10);
                        composer.updateValue(actionSlot);
                    }
                    ValueProvider2 valueProvider2 = (ValueProvider2) actionSlot;
                    composer.end(false);
                    SettingsScreens.actionButton("Done", true, false, focused, null, false, valueProvider2, composer, 54, 52);
                    composer.end(false);
                } else {
                    // A status that fits none of the branches still opens and closes a group
                    // before UnmatchedBranchException is thrown. This keeps the group stack
                    // balanced while the exception propagates.
                    if (!(value instanceof Problem)) {
                        composer.startReplaceableGroup(-1167352839);
                        composer.end(false);
                        throw new UnmatchedBranchException();
                    }
                    composer.startReplaceableGroup(-1825613185);
                    androidx.compose.ui.text.TextStyle titleStyle = TextStyle.copy(Typography.titleLarge, 0L, TextUnits.sp(30), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("Membership", null, ColorSchemeKeys.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleStyle, composer, 390, 0, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, 10));
                    // The Problem's own text becomes the body, shown in the secondary color under
                    // a fixed title.
                    String body = ((Problem) value).text;
                    androidx.compose.ui.text.TextStyle bodyStyle = TextStyle.copy(Typography.bodyLarge, 0L, TextUnits.sp(19), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text(body, null, ColorSchemeKeys.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                            0, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, sectionGap));
                    // RetryBackButtons receives the Problem itself along with the requester,
                    // repository and attemptState. This differs from the RetryAction used for the
                    // expired branch.
                    wrapContent(DrawInvalidator.composableLambda(305820367, new RetryBackButtons((Problem) value, focusRequester, repository, attemptState), composer), composer, 6);
                    composer.end(false);
                }
            }
            // end(true) closes the weighted text column, but the card row is still open. The QR
            // box emitted below therefore lands in the same row, after the text column that took
            // weight 1.
            composer.end(true);
            // For a WaitingState, the QR code is shown only if isTrustedUrl accepts its URL. A
            // waiting status with a rejected URL shows the title, text, timer and button but no
            // code.
            ScreenStatus shownState = (ScreenStatus) currentState.getValue();
            composer.startReplaceableGroup(-1436295184);
            if (shownState instanceof WaitingState) {
                WaitingState waiting = (WaitingState) shownState;
                // The trusted check and the code both work on the trimmed URL, so surrounding
                // spaces neither block the check nor end up inside the code.
                if (isTrustedUrl(waiting.url)) {
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.q(fillModifier, cardGap));
                    Modifier codeBox = ComposeModifiers.background(Preconditions.clip(androidx.compose.foundation.layout.c.n(fillModifier, 240),
                            CornerShapes.rounded(20)), ColorUtils.codeBackground, backgroundShape);
                    MeasurePolicy boxPolicy = BoxLayout.rememberBoxPolicy(cf.y, false);
                    int boxHash = composer.currentCompositeKeyHash;
                    CompositionLocals boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxModifier = BitUtils.composed(composer, codeBox);
                    if (!(applier instanceof ApplierNode)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeOps);
                    } else {
                        composer.useNode();
                    }
                    ResultKt.set(composer, measurePolicyKey, boxPolicy);
                    ResultKt.set(composer, localsKey, boxLocals);
                    if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), boxHash)) {
                        StringFormat.updateCompositeKeyHash(boxHash, composer, boxHash, hashKey);
                    }
                    ResultKt.set(composer, modifierKey, boxModifier);
                    // The code is drawn from the trimmed URL inside a box clipped by
                    // CornerShapes.rounded(20) on ColorUtils.codeBackground. The box is built with
                    // 240 on this screen and with 220 on the link page.
                    Preconditions.qrCode(StringUtils.trim(waiting.url).toString(), androidx.compose.foundation.layout.a.h(fillElement, 16), composer, 48);
                    composer.end(true);
                }
            }
            // endGroups closes what is still open from above: the QR group, the card row and the
            // outer column. Each startNode and replaceable group opened in this function is then
            // matched before the restart group ends.
            ComposerMemo.endGroups(composer, false, true, true);
        }
        // The restart block keeps the caller's changed bits and the page, so the composer can
        // redraw this screen on its own.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PageBlock(changed, 4, page);
        }
    }

    /**
     * Shows a page's title, a description and a QR code for its URL, with no remembered status.
     * What appears depends only on page and on isTrustedUrl(page.url). When the URL passes, the
     * description, a host line and the code are shown. When it fails, a fixed notice replaces the
     * description, and the host line and the code are left out. LinkEffect is remembered once with
     * the focus requester and launched with the page.
     */
    public static final void linkScreen(LinkPage page, Composer composer, int changed) {
        Preconditions.checkNotNullParameter(page, "page");
        composer.startRestartGroup(-356090808);
        // Unlike the two status screens, this one compares page through composer.changed. Example:
        // changed 0 and an equal page give 2, and (2 & 3) == 2 lets a skipping composer skip the
        // whole page.
        if ((((changed & 6) == 0 ? (composer.changed(page) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Repository serves only the single Done action here. That action is rebuilt when
            // the Repository instance changes.
            Repository repository = (Repository) composer.consume(messageFactory);
            composer.startReplaceableGroup(-1285875701);
            Object focusSlot = composer.nextSlot();
            EmptyMarker emptyMarker = Composables.emptyMarker;
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusSlot == emptyMarker ? StringFormat.rememberFocusRequester(composer) : focusSlot);
            Object effectSlot = ComposerMemo.rememberValue(-1285873943, composer, false);
            if (effectSlot == emptyMarker) {
                effectSlot = new LinkEffect(focusRequester, null);
                composer.updateValue(effectSlot);
            }
            Combiner combiner = (Combiner) effectSlot;
            composer.end(false);
            Effects.launch(composer, combiner, page);
            String url = page.url;
            // The URL check runs once per pass. The result drives three places: the description
            // text, the host line and the QR box.
            boolean isTrustedUrl = isTrustedUrl(url);
            ModifierCompanion fillModifier = ModifierCompanion.Empty;
            FillElement fillElement = androidx.compose.foundation.layout.c.c;
            Modifier scrolled = Hg0.y(fillElement, Hg0.t(composer));
            float sidePadding = 40;
            Modifier outerPadded = androidx.compose.foundation.layout.a.k(scrolled, sidePadding, 18, sidePadding, 24);
            androidx.compose.foundation.layout.Arrangement.Vertical top = AlignmentCompanion.top;
            androidx.compose.ui.Alignment.Horizontal start = cf.G;
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(top, start, composer, 0);
            int columnHash = composer.currentCompositeKeyHash;
            CompositionLocals columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = BitUtils.composed(composer, outerPadded);
            ComposeStatics.constructor.getClass();
            ComposeOps composeOps = ComposeKeys.constructor;
            // The applier test is computed once and reused for every node below instead of being
            // repeated each time.
            boolean validApplier = composer.applier instanceof ApplierNode;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            ComposeSlot measurePolicyKey = ComposeKeys.measurePolicyKey;
            ResultKt.set(composer, measurePolicyKey, columnPolicy);
            ComposeSlot localsKey = ComposeKeys.localsKey;
            ResultKt.set(composer, localsKey, columnLocals);
            ComposeSlot hashKey = ComposeKeys.compositeKeyHashKey;
            if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), columnHash)) {
                StringFormat.updateCompositeKeyHash(columnHash, composer, columnHash, hashKey);
            }
            ComposeSlot modifierKey = ComposeKeys.modifierKey;
            ResultKt.set(composer, modifierKey, columnModifier);
            Modifier fullWidth = androidx.compose.foundation.layout.c.f(fillModifier, 1.0F);
            nm0 cardShape = SettingsScreens.cardShape;
            Modifier clipped = Preconditions.clip(fullWidth, cardShape);
            long cardBackground = SettingsScreens.cardBackgroundColor;
            androidx.compose.ui.graphics.Shape backgroundShape = CategoryShapes.shape;
            Modifier bordered = ListFactory.border(ComposeModifiers.background(clipped, cardBackground, backgroundShape), 1,
                    SettingsScreens.cardBorderColor, cardShape);
            float cardGap = 28;
            float sectionGap = 22;
            Modifier cardPadded = androidx.compose.foundation.layout.a.i(bordered, cardGap, sectionGap);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = RowLayout.rememberRowPolicy(AlignmentCompanion.start, centerVertically, composer, 48);
            int rowHash = composer.currentCompositeKeyHash;
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = BitUtils.composed(composer, cardPadded);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, measurePolicyKey, rowPolicy);
            ResultKt.set(composer, localsKey, rowLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), rowHash)) {
                StringFormat.updateCompositeKeyHash(rowHash, composer, rowHash, hashKey);
            }
            ResultKt.set(composer, modifierKey, rowModifier);
            if (!(1.0F > 0.0)) {
                String message = StringFormat.join("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy textPolicy = ColumnPolicy.rememberSpec(top, start, composer, 0);
            int textHash = composer.currentCompositeKeyHash;
            CompositionLocals textLocals = composer.currentCompositionLocalMap();
            Modifier textModifier = BitUtils.composed(composer, element);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, measurePolicyKey, textPolicy);
            ResultKt.set(composer, localsKey, textLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), textHash)) {
                StringFormat.updateCompositeKeyHash(textHash, composer, textHash, hashKey);
            }
            ResultKt.set(composer, modifierKey, textModifier);
            androidx.compose.ui.text.TextStyle titleStyle = TextStyle.copy(Typography.titleLarge, 0L, TextUnits.sp(30), null, null, null, 0L, 0L, null, null, 16777213);
            long primary = ColorSchemeKeys.primaryText;
            TextComposable.text(page.title, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0,
                    65530);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, 10));
            // An untrusted URL never reaches the screen as text or code. The page's description is
            // replaced by a fixed notice, so text supplied with such a page is not shown either.
            String statusText = isTrustedUrl ? page.description : "This link isn\u2019t on viewly.example, so Viewly won\u2019t show it.";
            androidx.compose.ui.text.TextStyle bodyLarge = Typography.bodyLarge;
            androidx.compose.ui.text.TextStyle bodyStyle = TextStyle.copy(bodyLarge, 0L, TextUnits.sp(19), null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.text(statusText, null, ColorSchemeKeys.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0,
                    65530);
            composer.startReplaceableGroup(141266119);
            if (isTrustedUrl) {
                DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, 14));
                Preconditions.checkNotNullParameter(url, "url");
                String host = StringUtils.substringBefore(StringUtils.removePrefix(StringUtils.removePrefix(url, "https://"), "www."), '/');
                androidx.compose.ui.text.TextStyle hostStyle = TextStyle.copy(bodyLarge, 0L, TextUnits.sp(21), FontWeights.emphasized, null, null, 0L, 0L, null, null, 16777209);
                TextComposable.text(host, null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, hostStyle, composer, 384,
                        3072, 57338);
            }
            composer.end(false);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, sectionGap));
            Modifier focused = androidx.compose.ui.focus.a.b(fillModifier, focusRequester);
            composer.startReplaceableGroup(141278394);
            boolean repositoryChanged = composer.changedInstance(repository);
            Object actionSlot = composer.nextSlot();
            if (repositoryChanged || actionSlot == emptyMarker) {
                actionSlot = new RepositoryAction(repository, 11);
                composer.updateValue(actionSlot);
            }
            ValueProvider2 valueProvider2 = (ValueProvider2) actionSlot;
            composer.end(false);
            SettingsScreens.actionButton("Done", true, false, focused, null, false, valueProvider2, composer, 54, 52);
            // end(true) closes the text column; the card row stays open, so the QR box sits beside
            // the text as on the status screens.
            composer.end(true);
            composer.startReplaceableGroup(1323201331);
            if (isTrustedUrl) {
                // Only pages whose URL passed the check reach here. The code box is built with 220
                // rather than the 240 used on the status screens.
                DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.q(fillModifier, cardGap));
                Modifier codeBox = ComposeModifiers.background(Preconditions.clip(androidx.compose.foundation.layout.c.n(fillModifier, 220),
                        CornerShapes.rounded(20)), ColorUtils.codeBackground, backgroundShape);
                MeasurePolicy boxPolicy = BoxLayout.rememberBoxPolicy(cf.y, false);
                int boxHash = composer.currentCompositeKeyHash;
                CompositionLocals boxLocals = composer.currentCompositionLocalMap();
                Modifier boxModifier = BitUtils.composed(composer, codeBox);
                if (!validApplier) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeOps);
                } else {
                    composer.useNode();
                }
                ResultKt.set(composer, measurePolicyKey, boxPolicy);
                ResultKt.set(composer, localsKey, boxLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), boxHash)) {
                    StringFormat.updateCompositeKeyHash(boxHash, composer, boxHash, hashKey);
                }
                ResultKt.set(composer, modifierKey, boxModifier);
                // The code is drawn from the trimmed page URL, the same form isTrustedUrl
                // accepted.
                Preconditions.qrCode(StringUtils.trim(url).toString(), androidx.compose.foundation.layout.a.h(fillElement, 16), composer, 48);
                composer.end(true);
            }
            ComposerMemo.endGroups(composer, false, true, true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PageBlock(changed, 5, page);
        }
    }

    /**
     * Shows the problem-report card, following pairingScreen's plan with LinkState values. Its
     * status starts at LinkLoadingState, with an attempt counter and a seconds-left counter.
     * ContextPairingEffect also receives the Android Context, and LinkStateEffect is launched with
     * the current status value. The branches cover loading, waiting (timer and Not now), expired
     * (retry), a LinkResult with its reference, and a LinkProblem with its text; any other
     * LinkState throws.
     */
    public static final void reportScreen(ReportPage page, Composer composer, int changed) {
        Preconditions.checkNotNullParameter(page, "page");
        composer.startRestartGroup(50582766);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Repository repository = (Repository) composer.consume(messageFactory);
            // The Android Context comes from the LocalContext composition local. A different
            // Context instance rebuilds the ContextPairingEffect below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(-552474408);
            Object focusSlot = composer.nextSlot();
            EmptyMarker emptyMarker = Composables.emptyMarker;
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (focusSlot == emptyMarker ? StringFormat.rememberFocusRequester(composer) : focusSlot);
            Object stateSlot = ComposerMemo.rememberValue(-552472105, composer, false);
            LinkLoadingState loadingState = LinkLoadingState.INSTANCE;
            Object statePolicy = cf.l0;
            if (stateSlot == emptyMarker) {
                stateSlot = StateHolders.mutableStateOf(loadingState, statePolicy);
                composer.updateValue(stateSlot);
            }
            MutableState reportState = (MutableState) stateSlot;
            Object attemptSlot = ComposerMemo.rememberValue(-552468775, composer, false);
            if (attemptSlot == emptyMarker) {
                attemptSlot = StateHolders.mutableStateOf(0, statePolicy);
                composer.updateValue(attemptSlot);
            }
            MutableState attemptState = (MutableState) attemptSlot;
            Object secondsSlot = ComposerMemo.rememberValue(-552466470, composer, false);
            if (secondsSlot == emptyMarker) {
                secondsSlot = StateHolders.mutableStateOf(0L, statePolicy);
                composer.updateValue(secondsSlot);
            }
            MutableState secondsLeftState = (MutableState) secondsSlot;
            composer.end(false);
            AppState appState = AppState.INSTANCE;
            Integer attempt = ((Number) attemptState.getValue()).intValue();
            composer.startReplaceableGroup(-552462361);
            // Bitwise | runs both changedInstance calls on every pass, so each comparison reads
            // its own slot every time. A short-circuiting || would skip the second call whenever
            // the first was true and misalign the slots that follow.
            boolean changed1 = composer.changedInstance(context) | composer.changedInstance(appState);
            Object pairSlot = composer.nextSlot();
            if (changed1 || pairSlot == emptyMarker) {
                pairSlot = new ContextPairingEffect(null, reportState, context);
                composer.updateValue(pairSlot);
            }
            Combiner combiner = (Combiner) pairSlot;
            composer.end(false);
            Effects.launch(composer, combiner, attempt);
            // The current status is read during composition and used as the launch value for
            // LinkStateEffect. This differs from SessionTimer on the pairing screen, which gets
            // the constant Unit.
            LinkState linkState = (LinkState) reportState.getValue();
            composer.startReplaceableGroup(-552442678);
            boolean changed2 = composer.changedInstance(appState);
            Object timerSlot = composer.nextSlot();
            if (changed2 || timerSlot == emptyMarker) {
                timerSlot = new LinkStateEffect(reportState, secondsLeftState, null);
                composer.updateValue(timerSlot);
            }
            Combiner combiner2 = (Combiner) timerSlot;
            composer.end(false);
            Effects.launch(composer, combiner2, linkState);
            // As on the pairing screen, the awaiter is given the status class. Only a change to a
            // different LinkState type changes this value.
            KClass stateClass = Reflection.getOrCreateKotlinClass(((LinkState) reportState.getValue()).getClass());
            composer.startReplaceableGroup(-552422249);
            Object awaitSlot = composer.nextSlot();
            if (awaitSlot == emptyMarker) {
                awaitSlot = new ReadyStateAwaiter(focusRequester, reportState, null);
                composer.updateValue(awaitSlot);
            }
            Combiner combiner3 = (Combiner) awaitSlot;
            composer.end(false);
            Effects.launch(composer, combiner3, stateClass);
            ModifierCompanion fillModifier = ModifierCompanion.Empty;
            FillElement fillElement = androidx.compose.foundation.layout.c.c;
            Modifier scrolled = Hg0.y(fillElement, Hg0.t(composer));
            float sidePadding = 40;
            Modifier outerPadded = androidx.compose.foundation.layout.a.k(scrolled, sidePadding, 18, sidePadding, 24);
            androidx.compose.foundation.layout.Arrangement.Vertical top = AlignmentCompanion.top;
            androidx.compose.ui.Alignment.Horizontal start = cf.G;
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(top, start, composer, 0);
            int columnHash = composer.currentCompositeKeyHash;
            CompositionLocals columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = BitUtils.composed(composer, outerPadded);
            ComposeStatics.constructor.getClass();
            ComposeOps composeOps = ComposeKeys.constructor;
            ApplierNode applier = composer.applier;
            State secondsLeft = secondsLeftState;
            if (!(applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            ComposeSlot measurePolicyKey = ComposeKeys.measurePolicyKey;
            ResultKt.set(composer, measurePolicyKey, columnPolicy);
            ComposeSlot localsKey = ComposeKeys.localsKey;
            ResultKt.set(composer, localsKey, columnLocals);
            ComposeSlot hashKey = ComposeKeys.compositeKeyHashKey;
            if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), columnHash)) {
                StringFormat.updateCompositeKeyHash(columnHash, composer, columnHash, hashKey);
            }
            ComposeSlot modifierKey = ComposeKeys.modifierKey;
            ResultKt.set(composer, modifierKey, columnModifier);
            Modifier fullWidth = androidx.compose.foundation.layout.c.f(fillModifier, 1.0F);
            nm0 cardShape = SettingsScreens.cardShape;
            Modifier clipped = Preconditions.clip(fullWidth, cardShape);
            long cardBackground = SettingsScreens.cardBackgroundColor;
            androidx.compose.ui.graphics.Shape backgroundShape = CategoryShapes.shape;
            Modifier bordered = ListFactory.border(ComposeModifiers.background(clipped, cardBackground, backgroundShape), 1,
                    SettingsScreens.cardBorderColor, cardShape);
            float cardGap = 28;
            float sectionGap = 22;
            Modifier cardPadded = androidx.compose.foundation.layout.a.i(bordered, cardGap, sectionGap);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = RowLayout.rememberRowPolicy(AlignmentCompanion.start, centerVertically, composer, 48);
            int rowHash = composer.currentCompositeKeyHash;
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = BitUtils.composed(composer, cardPadded);
            if (!(applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, measurePolicyKey, rowPolicy);
            ResultKt.set(composer, localsKey, rowLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), rowHash)) {
                StringFormat.updateCompositeKeyHash(rowHash, composer, rowHash, hashKey);
            }
            ResultKt.set(composer, modifierKey, rowModifier);
            if (!(1.0F > 0.0)) {
                String message = StringFormat.join("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(RangeUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy textPolicy = ColumnPolicy.rememberSpec(top, start, composer, 0);
            int textHash = composer.currentCompositeKeyHash;
            CompositionLocals textLocals = composer.currentCompositionLocalMap();
            Modifier textModifier = BitUtils.composed(composer, element);
            if (!(applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, measurePolicyKey, textPolicy);
            ResultKt.set(composer, localsKey, textLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), textHash)) {
                StringFormat.updateCompositeKeyHash(textHash, composer, textHash, hashKey);
            }
            ResultKt.set(composer, modifierKey, textModifier);
            // The same branching scheme as pairingScreen applies. LinkLoadingState and
            // LinkExpiredState are matched by equality, and LinkWaitingState, LinkResult and
            // LinkProblem are matched by type.
            LinkState value = (LinkState) reportState.getValue();
            State currentState;
            if (Preconditions.areEqual(value, loadingState)) {
                composer.startReplaceableGroup(-168921501);
                androidx.compose.ui.text.TextStyle titleStyle = TextStyle.copy(Typography.titleLarge, 0L, TextUnits.sp(30), null, null, null, 0L, 0L, null, null, 16777213);
                long primary = ColorSchemeKeys.primaryText;
                currentState = reportState;
                TextComposable.text("Getting a link\u2026", null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 390, 0, 65530);
                composer.end(false);
            } else {
                currentState = reportState;
                // The waiting branch shows the attachment notice and the countdown, and offers a
                // Not now button built on the shared focus requester.
                if (value instanceof LinkWaitingState) {
                    composer.startReplaceableGroup(-168749110);
                    androidx.compose.ui.text.TextStyle titleStyle = TextStyle.copy(Typography.titleLarge, 0L, TextUnits.sp(30), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("Tell us on your phone", null, ColorSchemeKeys.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 390, 0, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, 10));
                    androidx.compose.ui.text.TextStyle bodyLarge = Typography.bodyLarge;
                    androidx.compose.ui.text.TextStyle bodyStyle = TextStyle.copy(bodyLarge, 0L, TextUnits.sp(19), null, null, null, 0L, 0L, null, null, 16777213);
                    long secondary = ColorSchemeKeys.secondaryText;
                    TextComposable.text("Scan the code and pick what went wrong. This TV has already attached what it knows \u2014 versions, how many channels each service has, its memory. Never your logins, service addresses or what you watch.",
                            null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 0,
                            65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, 12));
                    // This uses the same minute and zero-padded second formatting as the pairing
                    // timer. Example: 59 shows 0:59 and 600 shows 10:00.
                    long seconds = ((Number) secondsLeft.getValue()).longValue();
                    long perMinute = 60;
                    TextComposable.text("Waiting for your phone \u00b7 the link runs out in " + seconds / perMinute + ":"
                            + String.format("%02d",
                            Arrays.copyOf(new Object[]{Long.valueOf(((Number) secondsLeft.getValue()).longValue() % perMinute)}, 1)),
                            null, secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 384,
                            1572864, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, sectionGap));
                    Modifier focused = androidx.compose.ui.focus.a.b(fillModifier, focusRequester);
                    composer.startReplaceableGroup(-282508601);
                    boolean repositoryChanged = composer.changedInstance(repository);
                    Object actionSlot = composer.nextSlot();
                    if (repositoryChanged || actionSlot == emptyMarker) {
                        actionSlot = new RepositoryAction(repository, 12);
                        composer.updateValue(actionSlot);
                    }
                    ValueProvider2 valueProvider2 = (ValueProvider2) actionSlot;
                    composer.end(false);
                    SettingsScreens.actionButton("Not now", false, false, focused, null, false, valueProvider2, composer, 54, 52);
                    composer.end(false);
                } else if (Preconditions.areEqual(value, LinkExpiredState.INSTANCE)) {
                    composer.startReplaceableGroup(-167738355);
                    androidx.compose.ui.text.TextStyle titleStyle = TextStyle.copy(Typography.titleLarge, 0L, TextUnits.sp(30), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("The link ran out", null, ColorSchemeKeys.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 390, 0, 65530);
                    // The expired branch has no body text. The title is followed directly by the
                    // spacer and the retry row.
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, sectionGap));
                    wrapContent(DrawInvalidator.composableLambda(285708769, new RetryAction(focusRequester, repository, attemptState, 1), composer), composer, 6);
                    composer.end(false);
                } else if (value instanceof LinkResult) {
                    composer.startReplaceableGroup(-167215602);
                    androidx.compose.ui.text.TextStyle titleStyle = TextStyle.copy(Typography.titleLarge, 0L, TextUnits.sp(30), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("Thanks \u2014 we\u2019ve got it", null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, 10));
                    // The body is "Reference " plus the result's reference, followed by one of two
                    // fixed sentences chosen by linked. Example: reference R with linked true
                    // reads "Reference R. Our answer will appear in Settings → Notifications."
                    LinkResult result = (LinkResult) value;
                    String stringBuilder = "Reference " + result.reference + ". " + (result.linked
                            ? "Our answer will appear in Settings \u2192 Notifications."
                            : "Link this TV to an account (Settings \u2192 Account) if you\u2019d like an answer here.");
                    androidx.compose.ui.text.TextStyle bodyStyle = TextStyle.copy(Typography.bodyLarge, 0L, TextUnits.sp(19), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text(stringBuilder, null, ColorSchemeKeys.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                            0, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, sectionGap));
                    Modifier focused = androidx.compose.ui.focus.a.b(fillModifier, focusRequester);
                    composer.startReplaceableGroup(-282468185);
                    boolean repositoryChanged = composer.changedInstance(repository);
                    Object actionSlot = composer.nextSlot();
                    if (repositoryChanged || actionSlot == emptyMarker) {
                        actionSlot = new RepositoryAction(repository, 13);
                        composer.updateValue(actionSlot);
                    }
                    ValueProvider2 valueProvider2 = (ValueProvider2) actionSlot;
                    composer.end(false);
                    SettingsScreens.actionButton("Done", true, false, focused, null, false, valueProvider2, composer, 54, 52);
                    composer.end(false);
                } else {
                    // An unmatched LinkState opens and closes a group before throwing, so the
                    // group stack stays balanced.
                    if (!(value instanceof LinkProblem)) {
                        composer.startReplaceableGroup(-282542783);
                        composer.end(false);
                        throw new UnmatchedBranchException();
                    }
                    composer.startReplaceableGroup(-166477244);
                    androidx.compose.ui.text.TextStyle titleStyle = TextStyle.copy(Typography.titleLarge, 0L, TextUnits.sp(30), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text("Report a problem", null, ColorSchemeKeys.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composer, 390, 0, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, 10));
                    String body = ((LinkProblem) value).text;
                    androidx.compose.ui.text.TextStyle bodyStyle = TextStyle.copy(Typography.bodyLarge, 0L, TextUnits.sp(19), null, null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text(body, null, ColorSchemeKeys.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                            0, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(fillModifier, sectionGap));
                    // A LinkProblem gets a plain RetryAction row, with 2 as its last argument. The
                    // Problem branch on the pairing screen uses RetryBackButtons instead.
                    wrapContent(DrawInvalidator.composableLambda(624211939, new RetryAction(focusRequester, repository, attemptState, 2), composer), composer, 6);
                    composer.end(false);
                }
            }
            composer.end(true);
            // The code appears only for a LinkWaitingState whose URL passes isTrustedUrl, drawn in
            // the still-open card row next to the text.
            LinkState shownState = (LinkState) currentState.getValue();
            composer.startReplaceableGroup(1846223240);
            if (shownState instanceof LinkWaitingState) {
                LinkWaitingState waiting = (LinkWaitingState) shownState;
                if (isTrustedUrl(waiting.url)) {
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.q(fillModifier, cardGap));
                    Modifier codeBox = ComposeModifiers.background(Preconditions.clip(androidx.compose.foundation.layout.c.n(fillModifier, 240),
                            CornerShapes.rounded(20)), ColorUtils.codeBackground, backgroundShape);
                    MeasurePolicy boxPolicy = BoxLayout.rememberBoxPolicy(cf.y, false);
                    int boxHash = composer.currentCompositeKeyHash;
                    CompositionLocals boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxModifier = BitUtils.composed(composer, codeBox);
                    if (!(applier instanceof ApplierNode)) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeOps);
                    } else {
                        composer.useNode();
                    }
                    ResultKt.set(composer, measurePolicyKey, boxPolicy);
                    ResultKt.set(composer, localsKey, boxLocals);
                    if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), boxHash)) {
                        StringFormat.updateCompositeKeyHash(boxHash, composer, boxHash, hashKey);
                    }
                    ResultKt.set(composer, modifierKey, boxModifier);
                    // As on the other screens, the code is drawn from the trimmed URL inside the
                    // rounded box.
                    Preconditions.qrCode(StringUtils.trim(waiting.url).toString(), androidx.compose.foundation.layout.a.h(fillElement, 16), composer, 48);
                    composer.end(true);
                }
            }
            ComposerMemo.endGroups(composer, false, true, true);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PageBlock(changed, 3, page);
        }
    }

    /**
     * Draws a divider through Dividers.divider, with ModifierCompanion.Empty passed as its
     * modifier.
     */
    public static final void dividerScreen(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1274031399);
        // ORing in 6 sets bits 1 and 2, so the skip test depends only on bit 0 of changed.
        // Example: changed 0 gives bits 6, and (6 & 3) == 2 lets a skipping composer skip.
        int bits = changed | 6;
        if ((bits & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = ModifierCompanion.Empty;
            Dividers.divider(modifier, composer, bits & 0xe, 0);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierBlock(modifier, changed, 2);
        }
    }

    /** Only plain https links to the own site (default port, no user info) count as trusted. */
    public static final boolean isTrustedUrl(String str) {
        boolean trusted = false;
        // Null and blank strings return false without being parsed. A string of only spaces counts
        // as blank.
        if (str != null && !StringUtils.isBlank(str)) {
            Object parsed;
            try {
                // java.net.URI throws URISyntaxException for text it cannot parse. The catch wraps
                // any throwable in a Result failure, which the next line maps to null, so bad
                // input yields false instead of an exception.
                parsed = new URI(StringUtils.trim(str).toString());
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            URI uri = (URI) (parsed instanceof kotlin.Result.Failure ? null : parsed);
            if (uri == null) {
                return false;
            }
            // getHost is null for URIs without a server part, such as relative paths or opaque
            // forms like mailto:. These stay untrusted.
            String host = uri.getHost();
            if (host != null) {
                // Lowercasing with Locale.ROOT lets an uppercase host match. It also keeps
                // locale-specific casing rules, such as the Turkish dotless i, out of the
                // comparison.
                String lowerHost = host.toLowerCase(Locale.ROOT);
                Preconditions.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
                if (Preconditions.areEqual(uri.getScheme(), "https") && (lowerHost.equals("viewly.example") || lowerHost.equals("www.viewly.example"))
                        && uri.getUserInfo() == null && (uri.getPort() == -1 || uri.getPort() == 443)) {
                    trusted = true;
                }
            }
        }
        return trusted;
    }

    /**
     * Adds three pieces to the given modifier and returns the chain. The first uses a remembered
     * BringIntoViewRequester. The second is a MultiCaseFunction callback built over a remembered
     * int[2] array. The third is a RelocationCallback built from a remembered coroutine scope, the
     * same requester, the same array and a 28 dp margin in pixels. The array is the state the two
     * callbacks share.
     */
    public static final Modifier wholeCardIntoView(Composer composer, Modifier modifier) {
        // The receiver modifier must not be null. The check names it $this$wholeCardIntoView in
        // its message.
        Preconditions.checkNotNullParameter(modifier, "$this$wholeCardIntoView");
        composer.startReplaceableGroup(1759763378);
        float dp = 28;
        composer.startReplaceableGroup(1501681635);
        Object nextSlot = composer.nextSlot();
        EmptyMarker emptyMarker = Composables.emptyMarker;
        if (nextSlot == emptyMarker) {
            nextSlot = androidx.compose.foundation.relocation.BringIntoViewRequesterKt.BringIntoViewRequester();
            composer.updateValue(nextSlot);
        }
        androidx.compose.foundation.relocation.BringIntoViewRequester actionQueue = (androidx.compose.foundation.relocation.BringIntoViewRequester) nextSlot;
        composer.end(false);
        Object nextSlot2 = composer.nextSlot();
        if (nextSlot2 == emptyMarker) {
            // The coroutine scope is created from the composer once and stored inside a
            // CoroutinesRoomHolder. Later passes read the same scope back from the holder.
            kotlinx.coroutines.CoroutineScope compositionScope = CoroutinesRoom.createScope(composer);
            CoroutinesRoomHolder holder = new CoroutinesRoomHolder(compositionScope);
            composer.updateValue(holder);
            nextSlot2 = holder;
        }
        kotlinx.coroutines.CoroutineScope scope = ((CoroutinesRoomHolder) nextSlot2).scope;
        composer.startReplaceableGroup(1501687439);
        Object positionSlot = composer.nextSlot();
        if (positionSlot == emptyMarker) {
            // The array is allocated once and returned as the same instance on every pass.
            // changedInstance(position) below therefore stays false, and neither callback is
            // rebuilt because of it.
            positionSlot = new int[2];
            composer.updateValue(positionSlot);
        }
        int[] position = (int[]) positionSlot;
        composer.end(false);
        // The 28 dp margin becomes pixels by multiplying by the current density. At density 2.0 it
        // is 56. A density change alters marginPx, which rebuilds RelocationCallback through
        // composer.changed(marginPx).
        float marginPx = ((Density) composer.consume(CompositionLocals.localDensity)).getDensity() * dp;
        Modifier relocatable = androidx.compose.foundation.relocation.a.a(modifier, actionQueue);
        ModifierCompanion empty = ModifierCompanion.Empty;
        composer.startReplaceableGroup(1501693890);
        boolean positionChanged = composer.changedInstance(position);
        Object placedSlot = composer.nextSlot();
        if (positionChanged || placedSlot == emptyMarker) {
            placedSlot = new MultiCaseFunction(10, position);
            composer.updateValue(placedSlot);
        }
        Object onPlaced = placedSlot;
        composer.end(false);
        Modifier placed = relocatable.then(androidx.compose.ui.layout.a.e(empty, onPlaced));
        composer.startReplaceableGroup(1501696657);
        // Bitwise | makes all four comparisons run on every pass, keeping their slots aligned. The
        // callback is rebuilt if the scope, requester, array or margin changes.
        boolean changed = composer.changedInstance(scope) | composer.changedInstance(actionQueue) | composer.changedInstance(position) | composer.changed(marginPx);
        Object focusSlot = composer.nextSlot();
        if (changed || focusSlot == emptyMarker) {
            focusSlot = new RelocationCallback(scope, actionQueue, position, marginPx);
            composer.updateValue(focusSlot);
        }
        Object onFocusChanged = focusSlot;
        composer.end(false);
        Modifier result = placed.then(androidx.compose.ui.focus.a.c(empty, onFocusChanged));
        // Closes the outer group opened at the start. The inner groups for the requester, the
        // array and the two callbacks were each closed right after their slot was read.
        composer.end(false);
        return result;
    }
}
