/*
 * Draws the recordings page of a Compose UI: a row of storage targets to record to, and a list of
 * recording cards with Watch and two-step Delete actions. RecordingsScreen resolves a
 * StorageViewModel and collects its recordings, basePath and volumes flows. It emits one
 * StorageOption per volume and hands each recording to a lazy column whose content is built by
 * ListClick. RecordingItem draws one card, using the shared imageCache as the first thumbnail
 * value, StatusBadge for the status line and Chip for its buttons. Every composable follows the
 * same pattern: check the change flags, open a restart group, emit layout nodes, then register a
 * restart block built from its own arguments.
 */
package unnamed;

import android.util.LruCache;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables and the shared thumbnail cache, so it is never instantiated.
 */
public abstract class RecordingUi {

    /**
     * Shared by every RecordingItem, so a thumbnail seen once can appear immediately on later
     * compositions. The constructor gets 6 * 1024 * 1024 = 6,291,456 as its capacity; whether that
     * counts bytes or entries depends on how ImageCache sizes its values.
     */
    public static final ImageCache imageCache = new ImageCache(6 * 1024 * 1024);

    /**
     * Small rounded, clickable pill with a text label. The last argument packs one 3-bit change
     * slot per parameter (label in bits 1–3, selected in 4–6, onClick in 7–9), which the caller
     * fills when it already knows whether the value changed.
     */
    public static final void Chip(final String label, final boolean selected, final Function0 onClick, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-231937);
        // When the caller left a slot empty, ask the composer and record 4/32/256 for "changed" or
        // 2/16/128 for "same" in that parameter's slot.
        if ((i & 6) == 0) {
            i2 = (composer.changed(label) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(selected) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Skips the whole body only when no parameter is flagged as changed and the composer
        // allows skipping; then the previous output stays in place.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-414478605);
            // The interaction source is remembered across recompositions, so press tracking
            // survives redraws; the empty marker means this slot has no stored value yet.
            Object rememberedValue = composer.rememberedValue();
            Object obj = Composables.empty;
            if (rememberedValue == obj) {
                rememberedValue = StringFormat.rememberInteractionSource(composer);
            }
            composer.end(false);
            // The pressed state drives both colours below, so the pill recolours while a remote or
            // touch press is held.
            State collectIsPressedAsState = StateUtils.collectIsPressedAsState((MutableInteractionSource) rememberedValue, composer, 6);
            // Background priority: pressed gives the accent colour, otherwise selected gives the
            // highlight at 16% alpha, otherwise the raised surface. For example, pressed and
            // selected together still shows the accent.
            long j = ((Boolean) collectIsPressedAsState.getValue()).booleanValue() ? ColorSchemeKeys.accent : selected ? ColorUtils.copy(0.16f, ColorSchemeKeys.highlight) : ColorSchemeKeys.surfaceRaised;
            // Text switches to the on-accent colour only while pressed, so it stays readable on
            // the accent background chosen above.
            long j2 = ((Boolean) collectIsPressedAsState.getValue()).booleanValue() ? ColorSchemeKeys.onAccent : ColorSchemeKeys.textPrimary;
            // The clickable modifier uses the same remembered interaction source as the
            // pressed-state reader, which is what ties the colour change to this pill's own
            // presses.
            Modifier modifier2I = androidx.compose.foundation.layout.a.i(DrawInvalidator.clickable(ComposeModifiers.background(Preconditions.clip(ModifierCompanion.instance, CornerShapes.rounded(10)), j, CategoryShapes.shape), (MutableInteractionSource) rememberedValue, onClick, true), 22, 13);
            MeasurePolicy policyMeasure = BoxLayout.measure(cf.u, false);
            int groupId = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2Materialize = BitUtils.materialize(composer, modifier2I);
            ComposeStatics.instance.getClass();
            ComposeOps composeOps = ComposeKeys.constructor;
            // Nodes can only be emitted into the expected applier type; any other applier ends in
            // an error, and the throw after it is never reached normally.
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            // While inserting, a fresh layout node is created; on recomposition, the existing node
            // at this position is reused and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, ComposeKeys.setMeasurePolicy, policyMeasure);
            NodeSetter.set(composer, ComposeKeys.setResolvedCompositionLocals, currentCompositionLocalMap);
            ComposeSlot composeSlot = ComposeKeys.setCompositeKeyHash;
            // The composite key hash is written on first insertion, or when the stored value no
            // longer equals the current group hash, so unchanged nodes avoid a redundant update.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupId)) {
                StringFormat.updateNode(groupId, composer, groupId, composeSlot);
            }
            NodeSetter.set(composer, ComposeKeys.setModifier, modifier2Materialize);
            // The low 3 bits of i2 are the label's change slot, passed on as the text's
            // first-parameter slot so the text can skip when the label is unchanged.
            TextComposable.text(label, null, j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body, composer, i2 & 14, 1572864, 65530);
            composer.end(true);
        }
        // endRestartGroup returns null when nothing read state inside this call. Otherwise the
        // scope gets a block built from the original arguments and the unmasked flags, so the
        // runtime can re-run just this Chip.
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ChipUpdater(label, selected, onClick, i);
        }
    }

    /**
     * One card per recording: a thumbnail box with a duration overlay, a weighted text column with
     * title, channel/time and status, then a row of action chips. The change slots cover recording
     * (bits 1–3), onPlay (4–6) and onDelete (7–9).
     */
    public static final void RecordingItem(final RecordingEntity recording, final Function2 onPlay, final Function1 onDelete, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(2028722354);
        if ((i & 6) == 0) {
            i2 = (composer.changed(recording) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onPlay) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onDelete) ? 256 : 128;
        }
        // Same skip rule as Chip: all three slots must report "same" and the composer must allow
        // skipping.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only finished recordings load a thumbnail and get a Watch chip; every other status
            // shows the placeholder icon and Delete only.
            boolean zAreEqual = Preconditions.areEqual(recording.status, "done");
            composer.startReplaceGroup(-495509350);
            EmptyMarker dummyComponents = Composables.empty;
            ImageBitmap thumbnail;
            // The replace groups around this branch keep the slot table aligned whether or not the
            // thumbnail path runs, so switching status between compositions does not misplace
            // remembered values.
            if (zAreEqual) {
                composer.startReplaceGroup(-310523170);
                LruCache imageCache = RecordingUi.imageCache;
                String str = recording.thumbnailKey;
                // The cache hit, or null on a miss, becomes the initial value of the produced
                // state below, so a cached thumbnail shows on the very first frame.
                Object obj = imageCache.get(str);
                composer.startReplaceGroup(-224346811);
                // The loader is rebuilt when thumbnailKey changes. produceState is also keyed on
                // the key, so a card reused for another recording restarts its load instead of
                // keeping the old image.
                boolean zChanged = composer.changed(str);
                Object rememberedValue = composer.rememberedValue();
                if (zChanged || rememberedValue == dummyComponents) {
                    rememberedValue = new ThumbnailLoader(str, null);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function2 thumbnailProducer = (Function2) rememberedValue;
                composer.end(false);
                // Returns the current produced value, which starts at the cache lookup and is
                // later replaced by whatever ThumbnailLoader sets; it is cast to ImageBitmap and
                // may be null.
                Object value = StateHolders.produceState(obj, str, thumbnailProducer, composer, 0).getValue();
                composer.end(false);
                thumbnail = (ImageBitmap) value;
            } else {
                // Non-finished recordings never read the cache, so thumbnail stays null and the
                // placeholder branch is taken.
                thumbnail = null;
            }
            composer.end(false);
            ModifierCompanion companion = ModifierCompanion.instance;
            float clipRounded = 16;
            Modifier modifier2F = androidx.compose.foundation.layout.c.f(companion, 1.0f);
            long j = ColorSchemeKeys.cardBackground;
            // The 16 stored in clipRounded is reused as the corner radius here and later as the
            // gap before the action row.
            Modifier modifier2H = androidx.compose.foundation.layout.a.h(ComposeModifiers.background(Preconditions.clip(modifier2F, CornerShapes.rounded(clipRounded)), j, CategoryShapes.shape), clipRounded);
            MeasurePolicy rowPolicyB = RowAlignment.rowMeasurePolicy(AlignmentCompanion.start, cf.E, composer, 48);
            int groupId = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2Materialize = BitUtils.materialize(composer, modifier2H);
            ComposeStatics.instance.getClass();
            ComposeOps composeOps = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, ComposeKeys.setMeasurePolicy, rowPolicyB);
            NodeSetter.set(composer, ComposeKeys.setResolvedCompositionLocals, currentCompositionLocalMap);
            ComposeSlot composeSlot = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupId)) {
                StringFormat.updateNode(groupId, composer, groupId, composeSlot);
            }
            NodeSetter.set(composer, ComposeKeys.setModifier, modifier2Materialize);
            Modifier modifier2A = androidx.compose.foundation.layout.a.a(androidx.compose.foundation.layout.c.q(companion, 220), 1.7777778f);
            float thumbRadius = 10;
            long j2 = ColorSchemeKeys.surfaceRaised;
            long j3 = ColorSchemeKeys.background;
            // Thumbnail box background: a gradient from the raised surface colour to the page
            // background, clipped to radius 10, visible behind the placeholder or around a cropped
            // image.
            Modifier modifier2BackgroundBrush = ComposeModifiers.background(Preconditions.clip(modifier2A, CornerShapes.rounded(thumbRadius)), new LinearGradient(ListUtils.listOf((Object[]) new ColorUtils[]{new ColorUtils(j2), new ColorUtils(j3)}), null, 0L, 9187343241974906880L, 0));
            MeasurePolicy policyMeasure = BoxLayout.measure(cf.u, false);
            int groupId2 = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2Materialize2 = BitUtils.materialize(composer, modifier2BackgroundBrush);
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, ComposeKeys.setMeasurePolicy, policyMeasure);
            NodeSetter.set(composer, ComposeKeys.setResolvedCompositionLocals, currentCompositionLocalMap2);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupId2)) {
                StringFormat.updateNode(groupId2, composer, groupId2, composeSlot);
            }
            NodeSetter.set(composer, ComposeKeys.setModifier, modifier2Materialize2);
            androidx.compose.foundation.layout.b bVar = androidx.compose.foundation.layout.b.a;
            // A loaded bitmap fills the box with crop scaling; otherwise a 42-unit default icon in
            // the muted text colour at 50% alpha is drawn.
            if (thumbnail != null) {
                composer.startReplaceGroup(-1641978387);
                BitUtils.image(thumbnail, androidx.compose.foundation.layout.c.c, null, ScaleModes.crop, 0, composer, 25008, 232);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1641862664);
                IM.a(CursorColumns.defaultIcon(), null, bVar.a(androidx.compose.foundation.layout.c.n(companion, 42), cf.y), ColorUtils.copy(0.5f, ColorSchemeKeys.textMuted), composer, 3120);
                composer.end(false);
            }
            Modifier modifier2A2 = bVar.a(companion, cf.C);
            // The duration badge is drawn inside the thumbnail box, clipped to radius 6, on a
            // colour given as a packed ARGB literal.
            Modifier modifier2I = androidx.compose.foundation.layout.a.i(ComposeModifiers.background(Preconditions.clip(androidx.compose.foundation.layout.a.h(modifier2A2, 6), CornerShapes.rounded(6)), ComposeHelpers.color(3422552064L), CategoryShapes.shape), 7, 3);
            MeasurePolicy policyMeasure2 = BoxLayout.measure(cf.u, false);
            int groupId3 = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2Materialize3 = BitUtils.materialize(composer, modifier2I);
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, ComposeKeys.setMeasurePolicy, policyMeasure2);
            NodeSetter.set(composer, ComposeKeys.setResolvedCompositionLocals, currentCompositionLocalMap3);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupId3)) {
                StringFormat.updateNode(groupId3, composer, groupId3, composeSlot);
            }
            NodeSetter.set(composer, ComposeKeys.setModifier, modifier2Materialize3);
            long j4 = recording.endMillis;
            long j5 = recording.startMillis;
            // Whole minutes between start and end, never below zero.
            int totalMinutes = (int) ((j4 - j5) / 60000);
            // Guards against an end time earlier than the start, such as an unfinished or bad
            // record; without it the badge could show a negative count. Integer division also
            // drops seconds, so 59,999 ms gives 0.
            if (totalMinutes < 0) {
                totalMinutes = 0;
            }
            int hours = totalMinutes / 60;
            int minutes = totalMinutes % 60;
            // Hours appear only when non-zero: 95 minutes gives 1 and 35, shown as "1h 35m", while
            // 40 minutes gives "40m" and 0 gives "0m".
            String concat = hours > 0 ? hours + "h " + minutes + "m" : minutes + "m";
            TextComposable.text(concat, null, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption, composer, 384, 1572864, 65530);
            // The two closes end the badge box and then the thumbnail box, so the spacer that
            // follows sits beside the thumbnail inside the row.
            composer.end(true);
            composer.end(true);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.q(companion, 18));
            // A weight must be strictly positive; with the constant 1.0 this check always passes.
            if (!(1.0F > 0.0)) {
                String message = StringFormat.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 with fill enabled makes the text column take all row width left after the
            // thumbnail, the spacers and the action chips.
            LayoutWeightElement element = new LayoutWeightElement(RangeUtils.e(1.0f, Float.MAX_VALUE), true);
            MeasurePolicy composeMeasurePolicyRememberSpec = ColumnPolicy.rememberSpec(AlignmentCompanion.top, cf.G, composer, 0);
            int groupId4 = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2Materialize4 = BitUtils.materialize(composer, element);
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, ComposeKeys.setMeasurePolicy, composeMeasurePolicyRememberSpec);
            NodeSetter.set(composer, ComposeKeys.setResolvedCompositionLocals, currentCompositionLocalMap4);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupId4)) {
                StringFormat.updateNode(groupId4, composer, groupId4, composeSlot);
            }
            NodeSetter.set(composer, ComposeKeys.setModifier, modifier2Materialize4);
            TextComposable.text(recording.title, null, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.title, composer, 384, 1575984, 55290);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, 4));
            // Subtitle is the cleaned channel name, a spaced dot, then the start time's date and
            // clock time; both come from startMillis, not endMillis.
            TextComposable.text(StringFormat.concat(TitleCleaner.cleanTitle(recording.channelName), "  ·  ", StringFormat.concat(TimeFormatter.INSTANCE.formatDate(j5), " ", TimeFormatter.INSTANCE.formatTime(j5))), null, ColorSchemeKeys.textMuted, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyles.caption, composer, 384, 1575984, 55290);
            // thumbRadius (10) doubles here as the vertical gap before the status badge.
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, thumbRadius));
            // Passing 0 leaves every change slot empty, so StatusBadge asks the composer itself
            // whether status changed.
            StatusBadge(recording.status, composer, 0);
            composer.end(true);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.q(companion, clipRounded));
            // The action chips sit in their own row spaced 12 apart, after a 16-unit gap from the
            // text column.
            MeasurePolicy rowPolicyB2 = RowAlignment.rowMeasurePolicy(AlignmentCompanion.spacedBy(12), cf.E, composer, 54);
            int groupId5 = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2Materialize5 = BitUtils.materialize(composer, companion);
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, ComposeKeys.setMeasurePolicy, rowPolicyB2);
            NodeSetter.set(composer, ComposeKeys.setResolvedCompositionLocals, currentCompositionLocalMap5);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupId5)) {
                StringFormat.updateNode(groupId5, composer, groupId5, composeSlot);
            }
            NodeSetter.set(composer, ComposeKeys.setModifier, modifier2Materialize5);
            composer.startReplaceGroup(1886739944);
            if (zAreEqual) {
                composer.startReplaceGroup(1886741432);
                // The Watch action is rebuilt only when the recording slot (4 in bits 1–3) or the
                // onPlay slot (32 in bits 4–6) says changed, so recompositions reuse one callback
                // object.
                boolean zChanged2 = ((i2 & 14) == 4) | ((i2 & 112) == 32);
                Object rememberedValue2 = composer.rememberedValue();
                if (zChanged2 || rememberedValue2 == dummyComponents) {
                    rememberedValue2 = new ActionCallable(onPlay, 16, recording);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 watchAction = (Function0) rememberedValue2;
                composer.end(false);
                // Flags 54 mark label and selected as unchanged constants (slots 2 and 16 plus
                // their static bits), so only the callback's change is checked.
                Chip("▶  Watch", true, watchAction, composer, 54);
            }
            composer.end(false);
            composer.startReplaceGroup(1886747315);
            // Keyed on recording.id, the armed-delete flag resets to false whenever the card shows
            // a different recording, so arming carries over only within one recording.
            boolean zChanged3 = composer.changed(recording.id);
            Object rememberedValue3 = composer.rememberedValue();
            if (zChanged3 || rememberedValue3 == dummyComponents) {
                // neverEqualPolicy makes every write count as a change, even writing the same
                // Boolean again, so observers and the effect keyed on it are notified each time.
                rememberedValue3 = StateHolders.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            MutableState mutableState = (MutableState) rememberedValue3;
            composer.end(false);
            // The flag's value is read here so it can key the effect; a change from false to true
            // or back cancels and restarts the ConfirmReset effect.
            Boolean boolValueOf = (Boolean) mutableState.getValue();
            composer.startReplaceGroup(1886749801);
            boolean zChanged4 = composer.changed(mutableState);
            Object rememberedValue4 = composer.rememberedValue();
            if (zChanged4 || rememberedValue4 == dummyComponents) {
                rememberedValue4 = new ConfirmReset(mutableState, null);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 resetEffect = (Function2) rememberedValue4;
            composer.end(false);
            ComposeHelpers.launchedEffect(composer, resetEffect, boolValueOf);
            // Two-step delete: the first press arms the flag and relabels the chip; what a press
            // does in each state is decided inside CandidateCheck.
            String str2 = ((Boolean) mutableState.getValue()).booleanValue() ? "Press again to delete" : "Delete";
            composer.startReplaceGroup(1886754711);
            boolean z2 = (i2 & 896) == 256;
            // The delete callback is rebuilt when the state object, onDelete (256 in bits 7–9) or
            // the recording changes, since CandidateCheck holds all three.
            boolean zChanged5 = composer.changed(mutableState) | z2 | ((i2 & 14) == 4);
            Object rememberedValue5 = composer.rememberedValue();
            if (zChanged5 || rememberedValue5 == dummyComponents) {
                rememberedValue5 = new CandidateCheck(onDelete, recording, mutableState, 9);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 deleteAction = (Function0) rememberedValue5;
            composer.end(false);
            // Flags 48 mark selected (false) as an unchanged constant, leaving label and callback
            // to be compared by Chip.
            Chip(str2, false, deleteAction, composer, 48);
            // These two closes end the action row and then the card row, in that order.
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // Besides the arguments and flags, the trailing 5 is passed to ScopeUpdater; its
            // meaning lies in that class.
            recomposeScopeEndRestartGroup.block = new ScopeUpdater(recording, onPlay, onDelete, i, 5);
        }
    }

    /**
     * Whole recordings page. viewModel is a defaulted parameter: when bit 0 of i is clear, it is
     * looked up from the current ViewModelStoreOwner instead of using the argument.
     */
    public static final void RecordingsScreen(final Function2 onPlay, StorageViewModel viewModel, Composer composer, int i) {
        int i2;
        int i3;
        StorageViewModel recordingsViewModel;
        // onPlay must be non-null; a null argument fails here, before any group is opened.
        Preconditions.checkNotNullParameter(onPlay, "onPlay");
        composer.startRestartGroup(-1856312952);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(onPlay) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The viewModel slot is always marked with 16 ("same") rather than compared, so skipping
        // depends on onPlay's slot and the composer.
        if ((i & 48) == 0) {
            i2 |= 16;
        }
        if ((i2 & 19) != 18 || !composer.getSkipping()) {
            composer.startDefaults();
            // Defaults are resolved on first run, or when the runtime marks them invalid;
            // otherwise the group is skipped and the given viewModel is kept.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner viewModelStoreOwnerCurrent = WW.a(composer);
                // Composing this screen outside any ViewModelStoreOwner fails fast with an
                // IllegalStateException.
                if (viewModelStoreOwnerCurrent == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // Owners that provide a default factory also supply its creation extras; any other
                // owner gets the empty extras.
                CreationExtras creationExtras = viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel closeableHolder = xk0.s(StorageViewModel.class, viewModelStoreOwnerCurrent, creationExtras, composer);
                composer.end(false);
                recordingsViewModel = (StorageViewModel) closeableHolder;
                // -113 is ~112, which clears bits 4–6 so later checks never treat the viewModel
                // slot as caller-reported.
                i3 = i2 & (-113);
            } else {
                composer.skipToGroupEnd();
                i3 = i2 & (-113);
                recordingsViewModel = viewModel;
            }
            composer.endDefaults();
            // Recordings start as an empty list until the flow emits, so the first frame shows the
            // "No recordings yet" text rather than waiting.
            State collectAsState = StateHolders.collectAsState(recordingsViewModel.recordings, kotlin.collections.CollectionsKt.emptyList(), null, composer, 48, 2);
            State collectAsState2 = StateHolders.collectAsState(recordingsViewModel.basePath, composer);
            State collectAsState3 = StateHolders.collectAsState(recordingsViewModel.volumes, composer);
            ModifierCompanion companion = ModifierCompanion.instance;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            Modifier modifier2K = androidx.compose.foundation.layout.a.k(fillMaxSize, 40, 14, 40, 24);
            MeasurePolicy composeMeasurePolicyRememberSpec = ColumnPolicy.rememberSpec(AlignmentCompanion.top, cf.G, composer, 0);
            int groupId = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2Materialize = BitUtils.materialize(composer, modifier2K);
            ComposeStatics.instance.getClass();
            ComposeOps composeOps = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, ComposeKeys.setMeasurePolicy, composeMeasurePolicyRememberSpec);
            NodeSetter.set(composer, ComposeKeys.setResolvedCompositionLocals, currentCompositionLocalMap);
            ComposeSlot composeSlot = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupId)) {
                StringFormat.updateNode(groupId, composer, groupId, composeSlot);
            }
            NodeSetter.set(composer, ComposeKeys.setModifier, modifier2Materialize);
            // The literal flags 438 mark the three string arguments as static.
            SettingsScreens.pageHeader("history", "Recordings", "Where recordings go, and what you have recorded.", composer, 438);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, 16));
            long j = ColorSchemeKeys.textPrimary;
            TextComposable.text("Save recordings to", null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.label, composer, 390, 1572864, 65530);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, 10));
            MeasurePolicy rowPolicyB = RowAlignment.rowMeasurePolicy(AlignmentCompanion.spacedBy(12), cf.D, composer, 6);
            int groupId2 = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2Materialize2 = BitUtils.materialize(composer, companion);
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, ComposeKeys.setMeasurePolicy, rowPolicyB);
            NodeSetter.set(composer, ComposeKeys.setResolvedCompositionLocals, currentCompositionLocalMap2);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupId2)) {
                StringFormat.updateNode(groupId2, composer, groupId2, composeSlot);
            }
            NodeSetter.set(composer, ComposeKeys.setModifier, modifier2Materialize2);
            composer.startReplaceGroup(1157760983);
            // One StorageOption per volume, in the order the volumes list gives; an empty list
            // leaves the row empty.
            Iterator it = ((List) collectAsState3.getValue()).iterator();
            Object obj = Composables.empty;
            while (it.hasNext()) {
                StorageVolume storageVolume = (StorageVolume) it.next();
                String str = storageVolume.label;
                // Integer division by 1,073,741,824 (2^30) rounds down to whole gigabytes:
                // 34,359,738,368 free bytes shows "32 GB free", and anything under 2^30 shows "0
                // GB free".
                String str2 = (storageVolume.freeBytes / 1073741824) + " GB free";
                String str3 = (String) collectAsState2.getValue();
                // A volume counts as selected when its basePath equals the collected basePath
                // exactly; if no volume matches, none is marked.
                boolean zAreEqual = Preconditions.areEqual(storageVolume.basePath, str3);
                composer.startReplaceGroup(-582347711);
                // The select callback is rebuilt when the view model instance or this volume
                // changes. Each iteration reuses the same replace-group key, so remembered values
                // follow list position.
                boolean zChanged = composer.changedInstance(recordingsViewModel) | composer.changed(storageVolume);
                Object rememberedValue = composer.rememberedValue();
                if (zChanged || rememberedValue == obj) {
                    rememberedValue = new ActionCallable(recordingsViewModel, 15, storageVolume);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 selectAction = (Function0) rememberedValue;
                composer.end(false);
                StorageOption(str, str2, zAreEqual, selectAction, composer, 0);
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(1905457939);
            // The hint about plugging in a drive shows when there is at most one volume, meaning
            // no extra target is available to choose.
            if (((List) collectAsState3.getValue()).size() <= 1) {
                DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, 8));
                TextComposable.text("Plug in a USB or SD drive and it will appear here to record to.", null, ColorSchemeKeys.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption, composer, 390, 1572864, 65530);
            }
            composer.end(false);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, 24));
            // The empty check reads the collected recordings list on every recomposition, so the
            // branch flips as soon as the flow emits a non-empty list.
            if (((List) collectAsState.getValue()).isEmpty()) {
                composer.startReplaceGroup(-1060035382);
                TextComposable.text("No recordings yet. In the guide, hold OK on a channel and choose Record.", null, ColorSchemeKeys.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body, composer, 390, 1572864, 65530);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1059848917);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacingSpacedBy = AlignmentCompanion.spacedBy(16);
                composer.startReplaceGroup(1905476321);
                // The lazy column's content lambda is rebuilt when the recordings state, the
                // onPlay slot (4 in bits 1–3 of i3) or the view model changes, since ListClick
                // captures all three.
                boolean zChanged2 = composer.changed(collectAsState) | ((i3 & 14) == 4) | composer.changedInstance(recordingsViewModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (zChanged2 || rememberedValue2 == obj) {
                    rememberedValue2 = new ListClick(collectAsState, onPlay, recordingsViewModel, 5);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) rememberedValue2;
                composer.end(false);
                // Items are spaced 16 apart; the remaining arguments are left at their defaults,
                // as the mask 239 records.
                CursorColumns.lazyColumn(null, null, null, false, spacingSpacedBy, null, null, false, function1, composer, 24576, 239);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            recordingsViewModel = viewModel;
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block captures recordingsViewModel, which is the resolved instance, so a
            // later restart reuses it and does not treat the parameter as absent again.
            recomposeScopeEndRestartGroup.block = new RecordingsUpdater(onPlay, recordingsViewModel, i, 4);
        }
    }

    /**
     * Coloured dot plus label for a status string; status must not be null because its hashCode is
     * called directly.
     */
    public static final void StatusBadge(final String status, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1658892564);
        if ((i & 6) == 0) {
            i2 = (composer.changed(status) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // With a single parameter, the mask 3 checks the "same" bit and the low bit, skipping only
        // when status is known unchanged.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The hash narrows the candidate to one branch, and equals confirms it, so a different
            // string that shares a hash still falls through to "Failed".
            int iHashCode = status.hashCode();
            Pair2 pair2;
            // Label and dot colour for the status key; anything unrecognised shows as failed.
            resolve:
            {
                if (iHashCode != -160710483) {
                    if (iHashCode != 3089282) {
                        if (iHashCode == 993558001 && status.equals("recording")) {
                            pair2 = new Pair2("Recording now", new ColorUtils(ComposeHelpers.color(4294922834L)));
                            break resolve;
                        }
                    } else if (status.equals("done")) {
                        pair2 = new Pair2("Ready", new ColorUtils(ColorSchemeKeys.accent));
                        break resolve;
                    }
                } else if (status.equals("scheduled")) {
                    pair2 = new Pair2("Scheduled", new ColorUtils(ColorSchemeKeys.textMuted));
                    break resolve;
                }
                pair2 = new Pair2("Failed", new ColorUtils(ComposeHelpers.color(4294937189L)));
            }
            // The dot and the label share one colour, taken from the resolved pair.
            String str2 = (String) pair2.first;
            long j = ((ColorUtils) pair2.second).value;
            ModifierCompanion companion = ModifierCompanion.instance;
            MeasurePolicy rowPolicyB = RowAlignment.rowMeasurePolicy(AlignmentCompanion.start, cf.E, composer, 48);
            int groupId = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2Materialize = BitUtils.materialize(composer, companion);
            ComposeStatics.instance.getClass();
            ComposeOps composeOps = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, ComposeKeys.setMeasurePolicy, rowPolicyB);
            NodeSetter.set(composer, ComposeKeys.setResolvedCompositionLocals, currentCompositionLocalMap);
            ComposeSlot composeSlot = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupId)) {
                StringFormat.updateNode(groupId, composer, groupId, composeSlot);
            }
            NodeSetter.set(composer, ComposeKeys.setModifier, modifier2Materialize);
            // An 8-unit box, clipped to radius 4 and filled with the status colour, forms the dot;
            // a 7-unit spacer separates it from the label.
            BoxLayout.box(ComposeModifiers.background(Preconditions.clip(androidx.compose.foundation.layout.c.n(companion, 8), CornerShapes.rounded(4)), j, CategoryShapes.shape), composer, 0);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.q(companion, 7));
            TextComposable.text(str2, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption, composer, 0, 1572864, 65530);
            composer.end(true);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new TitleUpdater(i, 1, status);
        }
    }

    /**
     * Clickable card for one storage target, showing a label and a detail line. Change slots cover
     * label, detail, selected and onClick, in 3-bit groups from bit 1.
     */
    public static final void StorageOption(final String label, final String detail, final boolean selected, final Function0 onClick, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1527065913);
        if ((i & 6) == 0) {
            i2 = (composer.changed(label) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(detail) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(selected) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 is the four "same" bits (2 + 16 + 128 + 1024); the body is skipped only when all
        // four parameters report unchanged and skipping is allowed.
        if ((i2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(480375096);
            Object rememberedValue = composer.rememberedValue();
            Object obj = Composables.empty;
            if (rememberedValue == obj) {
                rememberedValue = StringFormat.rememberInteractionSource(composer);
            }
            composer.end(false);
            Object value = StateUtils.collectIsPressedAsState((MutableInteractionSource) rememberedValue, composer, 6).getValue();
            // Border colour priority: pressed gives the accent, selected gives the accent at 50%
            // alpha, otherwise the outline colour. Selection is thus visible without a press.
            long j = ((Boolean) value).booleanValue() ? ColorSchemeKeys.accent : selected ? ColorUtils.copy(0.5f, ColorSchemeKeys.accent) : ColorSchemeKeys.outline;
            ModifierCompanion companion = ModifierCompanion.instance;
            float q = 12;
            // The background and the 2-unit border both use radius 12, so the border follows the
            // clipped corners; a selected card also gets the raised surface background.
            Modifier modifier2I = androidx.compose.foundation.layout.a.i(DrawInvalidator.clickable(ComposeModifiers.border(ComposeModifiers.background(Preconditions.clip(companion, CornerShapes.rounded(q)), selected ? ColorSchemeKeys.surfaceRaised : ColorSchemeKeys.cardBackground, CategoryShapes.shape), 2, j, CornerShapes.rounded(q)), (MutableInteractionSource) rememberedValue, onClick, true), 20, q);
            MeasurePolicy composeMeasurePolicyRememberSpec = ColumnPolicy.rememberSpec(AlignmentCompanion.top, cf.G, composer, 0);
            int groupId = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier2Materialize = BitUtils.materialize(composer, modifier2I);
            ComposeStatics.instance.getClass();
            ComposeOps composeOps = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeOps);
            } else {
                composer.useNode();
            }
            NodeSetter.set(composer, ComposeKeys.setMeasurePolicy, composeMeasurePolicyRememberSpec);
            NodeSetter.set(composer, ComposeKeys.setResolvedCompositionLocals, currentCompositionLocalMap);
            ComposeSlot composeSlot = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), groupId)) {
                StringFormat.updateNode(groupId, composer, groupId, composeSlot);
            }
            NodeSetter.set(composer, ComposeKeys.setModifier, modifier2Materialize);
            // A selected card appends a check mark to the label and colours it with the accent.
            TextComposable.text(label.concat(selected ? "  ✓" : ""), null, selected ? ColorSchemeKeys.accent : ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.body, composer, 0, 1572864, 65530);
            // Shifting i2 right by 3 and masking with 14 moves detail's change slot into the
            // first-parameter position the text call expects; 384 fills another of its slots.
            TextComposable.text(detail, null, ColorSchemeKeys.textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.caption, composer, ((i2 >> 3) & 14) | 384, 1572864, 65530);
            composer.end(true);
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The block is built from all four arguments and the original flags, so the runtime
            // can redraw a single option on its own.
            recomposeScopeEndRestartGroup.block = new ChipScopeUpdater(label, detail, selected, onClick, i);
        }
    }
}
