/*
 * Builds Jetpack Compose TV screens: a voting page that lists ideas with vote controls, a search
 * screen, and small shared pieces such as a message line, a labeled row and a search field.
 * VotePage keeps its page data in remembered MutableStates (load state, ideas, votes, voting
 * right, the id being sent, a notice, a pending retry, a reload counter) and starts effects that
 * fill and react to them. It then renders one IdeaCard per idea, and each card renders two
 * VoteButtons whose clicks go back through the card's onVote callback. SearchScreen obtains a
 * ChannelSearchViewModel, keeps the query and the selection saveable, and shows either a message
 * or a lazy column of results under SearchField. Every composable here follows one pattern: open a
 * restart group, turn the caller's change flags into a dirty mask, skip when nothing changed, emit
 * layout nodes, then register an updater that replays the same arguments on recomposition.
 * selectIdea starts a vote send only when no other send is pending.
 */
package unnamed;

import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.welremex.data.account.TvIdea;
import com.welremex.data.account.TvProfile;
import com.welremex.data.account.TvVotes;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static composables and helpers; nothing here creates an instance, and no field is
 * declared, so all state lives in the Compose slot table or in the MutableStates passed in.
 */
public abstract class VotePageKt {
    /**
     * Adds one titled section to a lazy list: a sticky header followed by one item per entry of
     * items. Nothing is added for an empty list, so a section with no entries leaves no orphan
     * header behind. onItem and itemContent are passed on unchanged to the item helpers, which
     * decide how each entry reacts and draws.
     */
    public static final void renderIdeas(LazyRowsScope scope, String title, List items, Function1 onItem, ComposableLambda itemContent) {
        if (items.isEmpty()) {
            return;
        }
        // The header key is derived from the title, so it stays the same across recompositions as
        // long as the title does; for example, the title "Movies" gives the key "h_Movies".
        String headerKey = "h_".concat(title);
        HeaderContent header = new HeaderContent(2, title);
        EpisodeFormatter.stickyHeader(scope, headerKey, new ComposableLambda(2136588565, header, true), 2);
        int size = items.size();
        // The content, key and body helpers are all built over the same items list, so the index
        // the scope hands each of them maps to the same element.
        ItemContent content = new ItemContent(3, onItem, items);
        ItemKeys keys = new ItemKeys(12, items);
        ItemBody body = new ItemBody(items, itemContent, onItem, 3);
        // The item count is read once before the helpers are built; the scope receives that count
        // together with the key and content helpers.
        scope.items(size, content, keys, new ComposableLambda(-632812321, body, true));
    }

    /**
     * Draws message as one line of secondary-colored body text. This is the only content for an
     * empty search or a search with no matches, and it is also a building block other code can
     * call.
     */
    public static final void showMessage(String message, Composer composer, int changedFlags) {
        composer.startRestartGroup(1365617180);
        int dirty;
        // The first parameter owns bits 1 to 3 of the flags. When the caller left them at zero,
        // the composer is asked directly: 4 marks message as changed and 2 as unchanged, combined
        // with the caller's other bits.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // (dirty & 3) == 2 means message is marked unchanged and bit 0 is clear. For example, with
        // changedFlags 0 and the same message as before, dirty is 2, so if the composer allows
        // skipping the previous output is reused and no text is rebuilt.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.text.TextStyle style = Typography.body;
            // dirty & 0xe forwards message's own change bits into Text.render's first slot, so the
            // text call can apply the same skip decision to its first argument.
            Text.render(message, null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, dirty & 0xe | 0x180, 1572864, 65530);
        }
        // endRestartGroup returns null when the group read no state that could trigger a
        // recomposition; in that case no updater is needed.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The updater keeps the original changedFlags, not the computed dirty value, so a
            // recomposition starts from the caller's view and redoes the change checks.
            recomposeScope.block = new ShowMessageUpdater(changedFlags, 2, message);
        }
    }

    /**
     * Draws one idea as a rounded card: title, optional body, a percentage bar with a
     * share-and-total summary, a voting status line or a status label, and, while voting is open,
     * a "−" and a "+" button. canAdd and canRemove gate the buttons, the card's background and
     * border follow its own focus, and clicks on the buttons are routed to onVote.
     */
    public static final void IdeaCard(TvIdea idea, boolean votingOpen, TvVotes votes, boolean sending, qG onFocused,
            androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.ui.focus.FocusRequester upRequester, Function1 onVote, Composer composer, int changedFlags) {
        composer.startRestartGroup(-881351445);
        int dirty;
        // Each of the eight parameters gets its own 3-bit field in the dirty mask, starting at bit
        // 1 and moving up by 3 each time: idea uses 0xe, votingOpen 0x70, votes 0x380, and so on
        // up to onVote at 0x1c00000. Inside each field, the lower marker means unchanged and the
        // next bit up means changed.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(idea) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(votingOpen) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(votes) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(sending) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(focusRequester) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changed(upRequester) ? 1048576 : 524288;
        }
        // The mask 0x492493 picks bit 0 plus the lower marker bit of every field, and 4793490 is
        // 0x492492, meaning every field is marked unchanged with bit 0 clear. If even one
        // parameter is marked changed or left undecided, the whole card is recomposed.
        int allDirty = (0xc00000 & changedFlags) == 0 ? dirty | (composer.changedInstance(onVote) ? 8388608 : 4194304) : dirty;
        if ((allDirty & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float cornerRadius = 14;
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = RoundedShapes.rounded(cornerRadius);
            // A missing count of the user's own votes counts as 0, and missing votes data makes
            // perIdea 0. Both fallbacks mean an idea with no vote data renders with neither limit
            // nor votes of its own.
            Integer mine = idea.getMine();
            int myVotes;
            if (mine != null) {
                myVotes = mine;
            } else {
                myVotes = 0;
            }
            int perIdea;
            if (votes != null) {
                perIdea = votes.getPerIdea();
            } else {
                perIdea = 0;
            }
            // "+" needs voting open, no send in progress, at least one vote left, and either no
            // per-idea cap (perIdea 0) or room under it. With 3 left, perIdea 2 and myVotes 2,
            // canAdd is false because the cap is reached; with perIdea 0 it would be true. Missing
            // votes data gives 0 left, so canAdd is false.
            boolean canAdd = votingOpen && !sending && (votes != null ? votes.getLeft() : 0) > 0
                    && (perIdea <= 0 || myVotes < perIdea);
            // "−" only needs voting open, no send in progress, and at least one vote of the user's
            // own on this idea; votes left do not matter, since removing frees a vote.
            boolean canRemove = votingOpen && !sending && myVotes > 0;
            composer.startReplaceableGroup(-1203354571);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composables.Empty;
            // The interaction source is created only on the first composition of this group and
            // reused afterwards, so the focus state collected from it keeps tracking the same
            // source.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty
                    ? StringFormat.rememberInteractionSource(composer) : remembered);
            composer.endGroup(false);
            // This focused State drives the card's background color and its border width and color
            // below; reading it here makes the card recompose whenever focus enters or leaves.
            State focused = StateUtils.collectIsFocusedAsState(interactionSource, composer, 6);
            composer.startReplaceableGroup(-1203350718);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier clickModifier;
            // While voting is open the card itself gets neither the focus requester nor a click
            // handler; they go to the "+" button further down instead. When voting is closed, the
            // card carries both requesters and a click handler, so it can still take focus for
            // browsing.
            if (votingOpen) {
                clickModifier = companion;
            } else {
                Modifier focusModifier = androidx.compose.ui.focus.a.b(companion, focusRequester);
                Modifier upModifier;
                // With no upRequester, or when attaching it yields null, the plain companion is
                // used, so combining it below adds nothing.
                if (upRequester == null || (upModifier = androidx.compose.ui.focus.a.b(companion, upRequester)) == null) {
                    upModifier = companion;
                }
                Modifier combined = focusModifier.then(upModifier);
                composer.startReplaceableGroup(-1203346224);
                // The click handler is remembered once for this group and never rebuilt, since it
                // depends on no parameter.
                Object noOp = composer.rememberedValue();
                if (noOp == empty) {
                    noOp = new FactorySupplier(4);
                    composer.updateRememberedValue(noOp);
                }
                qG onClick = (qG) noOp;
                composer.endGroup(false);
                clickModifier = DrawInvalidator.clickable(combined, interactionSource, onClick, true);
            }
            composer.endGroup(false);
            Modifier cardBase = Preconditions.clip(PairingScreens.wholeCardIntoView(composer,
                    androidx.compose.foundation.layout.c.f(companion, 1.0F)), cardShape);
            // Focus changes three things together: the background color, the border width (2
            // instead of 1) and the border color. The focused State is read three separate times,
            // but all reads happen in the same composition pass and therefore agree.
            long background = ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.focusedSurface
                    : SettingsScreens.cardBackgroundColor;
            androidx.compose.ui.graphics.Shape rectangle = CategoryShapes.shape;
            Modifier bordered = ListFactory.border(ComposeModifiers.background(cardBase, background, rectangle),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorUtils.highlight : SettingsScreens.cardBorderColor, cardShape);
            composer.startReplaceableGroup(-1203337266);
            // The onFocused field sits at bits 13 to 15 (0xe000), and 16384 is its "changed"
            // marker. The focus callback is rebuilt only then or on first use, so a new onFocused
            // from the parent is never ignored, while an unchanged one does not allocate a new
            // callback.
            int focusCallbackChanged = (allDirty & 0xe000) == 16384 ? 1 : 0;
            Object focusCallback = composer.rememberedValue();
            if (focusCallbackChanged != 0 || focusCallback == empty) {
                focusCallback = new AnimatedLayerAction(onFocused, 4);
                composer.updateRememberedValue(focusCallback);
            }
            Function1 onFocusChange = (Function1) focusCallback;
            composer.endGroup(false);
            // The focus-change callback is attached before the click modifier is chained on, so it
            // is part of the card modifier on both the open and the closed path.
            Modifier cardModifier = androidx.compose.foundation.layout.a.i(
                    androidx.compose.ui.focus.a.c(bordered, onFocusChange).then(clickModifier), 20, cornerRadius);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = AlignmentCompanion.start;
            MeasurePolicy rowPolicy = RowAlignment.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocals rowLocals = composer.currentCompositionLocalScope();
            Modifier rowModifier = BitUtils.materializeModifier(composer, cardModifier);
            ComposeStatics.Companion.getClass();
            ComposeOps constructor = ComposeKeys.constructor;
            // The applier type is checked once and reused for every node this card emits. Each
            // node is then emitted the same way: start a node, create it when inserting or reuse
            // the existing one, set its measure policy and composition locals, update the key hash
            // only when needed, and finally set the modifier.
            boolean validApplier = composer.applier instanceof ApplierNode;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ResultKt.set(composer, setMeasurePolicy, rowPolicy);
            ComposeSlot setLocals = ComposeKeys.setCompositionLocalMap;
            ResultKt.set(composer, setLocals, rowLocals);
            ComposeSlot setKeyHash = ComposeKeys.setCompositeKeyHash;
            // The compound key hash is written only when the node is new or the remembered hash
            // differs, which avoids a slot update on every recomposition where the hash is the
            // same.
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringFormat.updateGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeSlot setModifier = ComposeKeys.setModifier;
            ResultKt.set(composer, setModifier, rowModifier);
            RowScopeHolder rowScope = ColumnScope.INSTANCE;
            // The text column takes weight 1 with fill, so it uses all the width the vote buttons
            // leave over, and the buttons stay at the row's end.
            Modifier weighted = rowScope.weight(1.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.top, cf.G,
                    composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocals columnLocals = composer.currentCompositionLocalScope();
            Modifier columnModifier = BitUtils.materializeModifier(composer, weighted);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, setMeasurePolicy, columnPolicy);
            ResultKt.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringFormat.updateGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ResultKt.set(composer, setModifier, columnModifier);
            String title = idea.getTitle();
            androidx.compose.ui.text.TextStyle titleStyle = TextStyle.copy(Typography.body, 0L, CollectionsKt.sp(20), FontWeightHolder.bold, null, null,
                    0L, 0L, null, null, 16777209);
            long textPrimary = ColorSchemeKeys.textPrimary;
            Text.render(title, null, textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 384, 3120, 55290);
            String body = idea.getBody();
            // A blank body counts the same as a missing one, so an idea whose body holds only
            // whitespace gets no empty caption line.
            if (body == null || StringUtils.isBlank(body)) {
                body = null;
            }
            // The body text sits in its own replaceable group, so showing or hiding it does not
            // shift the slots of the bar and texts that follow.
            composer.startReplaceableGroup(-25135775);
            if (body != null) {
                androidx.compose.ui.text.TextStyle bodyStyle = Typography.caption;
                Text.render(body, null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                        null, bodyStyle, composer, 384, 1575984, 55290);
            }
            composer.endGroup(false);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, 8));
            MeasurePolicy barRowPolicy = RowAlignment.rowMeasurePolicy(start, centerVertically, composer, 48);
            int barRowKeyHash = composer.compoundKeyHash;
            CompositionLocals barRowLocals = composer.currentCompositionLocalScope();
            Modifier barRowModifier = BitUtils.materializeModifier(composer, companion);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, setMeasurePolicy, barRowPolicy);
            ResultKt.set(composer, setLocals, barRowLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), barRowKeyHash)) {
                StringFormat.updateGroup(barRowKeyHash, composer, barRowKeyHash, setKeyHash);
            }
            ResultKt.set(composer, setModifier, barRowModifier);
            // The bar track takes weight 1 in the bar row, so it stretches across the width the
            // summary text leaves, and it is clipped with a radius of 3.
            Modifier barSize = androidx.compose.foundation.layout.c.h(rowScope.weight(1.0F, true), 6);
            float barRadius = 3;
            Modifier track = ComposeModifiers.background(Preconditions.clip(barSize, RoundedShapes.rounded(barRadius)),
                    ColorSchemeKeys.track, rectangle);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(cf.u, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocals boxLocals = composer.currentCompositionLocalScope();
            Modifier boxModifier = BitUtils.materializeModifier(composer, track);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, setMeasurePolicy, boxPolicy);
            ResultKt.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                StringFormat.updateGroup(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ResultKt.set(composer, setModifier, boxModifier);
            // The filled part's fraction is percent / 100 clamped to 0..1: 37.5 gives 0.375, 150
            // gives 1.0 and a negative value gives 0, so bad server data can never overflow the
            // track or turn negative.
            Modifier barFill = Preconditions.clip(androidx.compose.foundation.layout.c.f(
                    androidx.compose.foundation.layout.c.c(companion, 1.0F),
                    RoomSqlFactory.coerceIn((float) (idea.getPercent() / 100.0), 0.0F, 1.0F)), RoundedShapes.rounded(barRadius));
            long accent = ColorSchemeKeys.accent;
            BoxLayout.box(ComposeModifiers.background(barFill, accent, rectangle), composer, 0);
            // Closes the bar's box node. The spacer and summary that follow stay in the bar row,
            // to the right of the bar.
            composer.endGroup(true);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.q(companion, 12));
            // Examples: 4.5 gives "4.5%", 12.0 gives "12%", 0 gives "0%" and 37.6 gives "38%"
            // (rounded, since it is 10 or more). The total reads "1 vote in all" for exactly one
            // vote and uses grouping otherwise, such as "1,234 votes in all" under a locale that
            // groups with commas.
            double percent = idea.getPercent();
            // One decimal only for small, non-whole shares.
            String summary = StringFormat.join(!(percent >= 10.0) && percent != 0.0 && percent % 1.0 != 0.0
                    ? String.format("%.1f%%", Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1))
                    : String.format("%.0f%%", Arrays.copyOf(new Object[]{Double.valueOf(percent)}, 1)),
                    " of this month's votes \u00b7 ",
                    idea.getVotes() == 1 ? "1 vote in all"
                    : String.format("%,d votes in all", Arrays.copyOf(new Object[]{Integer.valueOf(idea.getVotes())}, 1)));
            androidx.compose.ui.text.TextStyle captionStyle = Typography.caption;
            Text.render(summary, null, textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                    composer, 384, 1572864, 65530);
            // Closes the bar row; the status line below goes back into the text column.
            composer.endGroup(true);
            // While voting is open, the status line says a send is in progress, or shows the
            // user's count, with an extra note once the per-idea cap is met. For example, perIdea
            // 3 and myVotes 3 give the capped variant. The text turns to the accent color as soon
            // as the user has at least one vote here.
            if (votingOpen) {
                composer.startReplaceableGroup(-778252177);
                DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, 4));
                String status;
                if (sending) {
                    status = "Sending your vote\u2026";
                } else {
                    status = perIdea > 0 && myVotes >= perIdea
                            ? EpisodeFormatter.format(myVotes, "Your votes on this: ", " \u2014 the most one idea can have")
                            : ComposerMemo.formatWithPrefix(myVotes, "Your votes on this: ");
                }
                Text.render(status, null, myVotes <= 0 ? ColorSchemeKeys.textSecondary : accent, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 1572864, 65530);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-777789533);
                // With voting closed, the idea's own status label is shown instead, and only when
                // it is not blank. The spacer is inside the same check, so a missing label leaves
                // no gap.
                String statusLabel = idea.getStatusLabel();
                if (statusLabel == null || StringUtils.isBlank(statusLabel)) {
                    statusLabel = null;
                }
                if (statusLabel != null) {
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, 4));
                    Text.render(statusLabel, null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, captionStyle, composer, 384, 1572864, 65530);
                }
                composer.endGroup(false);
            }
            // Closes the text column; the buttons that follow are siblings of the column inside
            // the card's outer row.
            composer.endGroup(true);
            composer.startReplaceableGroup(1187489846);
            // Buttons exist only while voting is open, which matches the closed path that made the
            // card itself focusable and clickable.
            if (votingOpen) {
                Modifier buttonsModifier = companion;
                DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.q(buttonsModifier, 18));
                MeasurePolicy buttonsPolicy = RowAlignment.rowMeasurePolicy(AlignmentCompanion.spacedBy(10), centerVertically,
                        composer, 54);
                int buttonsKeyHash = composer.compoundKeyHash;
                CompositionLocals buttonsLocals = composer.currentCompositionLocalScope();
                Modifier buttonsRowModifier = BitUtils.materializeModifier(composer, buttonsModifier);
                if (!validApplier) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ResultKt.set(composer, setMeasurePolicy, buttonsPolicy);
                ResultKt.set(composer, setLocals, buttonsLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                    StringFormat.updateGroup(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                }
                ResultKt.set(composer, setModifier, buttonsRowModifier);
                composer.startReplaceableGroup(-25072836);
                // 0x1c00000 is onVote's field, and 8388608 is its "changed" marker. Both button
                // actions are rebuilt only when onVote itself changed or on first use, so they
                // always call the current callback.
                int voteDirty = allDirty & 0x1c00000;
                int minusChanged = voteDirty == 8388608 ? 1 : 0;
                Object minusAction = composer.rememberedValue();
                if (minusChanged != 0 || minusAction == empty) {
                    minusAction = new SearchFactory(28, onVote);
                    composer.updateRememberedValue(minusAction);
                }
                qG onMinus = (qG) minusAction;
                composer.endGroup(false);
                // "−" is emitted with the plain modifier before buttonsModifier is reassigned
                // below, so it never carries the card's focus requester or the up requester.
                VoteButton(390, composer, onMinus, buttonsModifier, "\u2212", canRemove);
                // The card's focusRequester is attached to "+", so moving focus to this idea by
                // its requester lands on the add button while voting is open.
                Modifier plusFocus = androidx.compose.ui.focus.a.b(buttonsModifier, focusRequester);
                // The up requester, when present, replaces buttonsModifier from here on; this only
                // affects "+" because "−" was already emitted.
                if (upRequester != null) {
                    Modifier upFocus = androidx.compose.ui.focus.a.b(buttonsModifier, upRequester);
                    if (upFocus != null) {
                        buttonsModifier = upFocus;
                    }
                }
                Modifier plusModifier = plusFocus.then(buttonsModifier);
                composer.startReplaceableGroup(-25067333);
                int plusChanged = voteDirty == 8388608 ? 1 : 0;
                Object plusAction = composer.rememberedValue();
                if (plusChanged != 0 || plusAction == empty) {
                    plusAction = new SearchFactory(27, onVote);
                    composer.updateRememberedValue(plusAction);
                }
                qG onPlus = (qG) plusAction;
                composer.endGroup(false);
                VoteButton(6, composer, onPlus, plusModifier, "+", canAdd);
                // Closes the buttons row, and the following endGroup calls close the optional
                // group and the card's outer row in the reverse order they were opened.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // All eight arguments and the original flags are captured, so a scoped recomposition
            // redraws exactly this card with the same inputs.
            recomposeScope.block = new IdeaCardUpdater(idea, votingOpen, votes, sending, onFocused, focusRequester, upRequester,
                    onVote, changedFlags);
        }
    }

    /**
     * Draws a full-width clickable row with a label on the left and an optional smaller value on
     * the right. It highlights itself with a tinted background and an accent border while focused,
     * and when autoFocus is set it hands its own focus requester, together with onFocused, to a
     * launched block.
     */
    public static final void LabeledRow(String label, String value, boolean autoFocus, qG onFocused, qG onClick,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(1119927705);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // Five parameter fields, from label at 0xe to onClick at 0xe000; 0x2493 with 9362
            // (0x2492) skips only when all five are marked unchanged and bit 0 is clear.
            dirty = (composer.changed(label) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(autoFocus) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFocused) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1004737132);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composables.Empty;
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == empty
                    ? StringFormat.rememberInteractionSource(composer) : remembered);
            composer.endGroup(false);
            State focused = StateUtils.collectIsFocusedAsState(interactionSource, composer, 6);
            composer.startReplaceableGroup(-1004730166);
            // The row owns its focus requester, remembered once, so the focus block and the
            // modifier below refer to the same object across recompositions.
            Object requesterValue = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (requesterValue == empty
                    ? StringFormat.rememberFocusRequester(composer) : requesterValue);
            composer.endGroup(false);
            composer.startReplaceableGroup(-1004729025);
            // The autoFocus block is keyed on Unit and sits in a replaceable group. The block is
            // rebuilt only when onFocused's field (0x1c00) reads "changed", 2048, or on first use.
            if (autoFocus) {
                Unit unit = Unit.INSTANCE;
                composer.startReplaceableGroup(-1004727816);
                int focusChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object effect = composer.rememberedValue();
                if (focusChanged != 0 || effect == empty) {
                    effect = new SuspendAndRun(focusRequester, onFocused, null);
                    composer.updateRememberedValue(effect);
                }
                Combiner focusBlock = (Combiner) effect;
                composer.endGroup(false);
                CoroutinesRoom.launchedEffect(composer, focusBlock, unit);
            }
            composer.endGroup(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.c.f(companion, 1.0F);
            float cornerRadius = 10;
            // Focus switches both the background (accent at 16% alpha or transparent) and the
            // border (1.5 in accent or none). The focus requester and click handler are applied
            // after the background and border, and the padding is applied last, around the whole
            // result.
            Modifier rowModifier = androidx.compose.foundation.layout.a.i(DrawInvalidator.clickable(
                    androidx.compose.ui.focus.a.b(ComposeModifiers.background(Preconditions.clip(fillWidth,
                    RoundedShapes.rounded(cornerRadius)), ((Boolean) focused.getValue()).booleanValue()
                    ? ColorUtils.withAlpha(0.16F, ColorSchemeKeys.accent) : ColorUtils.transparent, CategoryShapes.shape)
                    .then(((Boolean) focused.getValue()).booleanValue()
                    ? ListFactory.border(companion, (float) 1.5, ColorSchemeKeys.accent, RoundedShapes.rounded(cornerRadius))
                    : companion), focusRequester), interactionSource, onClick, true), 16, 11);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = RowAlignment.rowMeasurePolicy(AlignmentCompanion.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalScope();
            Modifier materialized = BitUtils.materializeModifier(composer, rowModifier);
            ComposeStatics.Companion.getClass();
            ComposeOps constructor = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, ComposeKeys.setMeasurePolicy, rowPolicy);
            ResultKt.set(composer, ComposeKeys.setCompositionLocalMap, locals);
            ComposeSlot setKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormat.updateGroup(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.set(composer, ComposeKeys.setModifier, materialized);
            androidx.compose.ui.text.TextStyle labelStyle = Typography.body;
            long textPrimary = ColorSchemeKeys.textPrimary;
            if (!(1.0F > 0.0)) {
                String error = StringFormat.joinFloat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            // The label gets weight 1 in the row, so it takes all free width and pushes the value
            // text to the row's end. The label's own change bits (dirty & 0xe) are passed on to
            // the text call.
            Text.render(label, new LayoutWeightElement(RoomSqlFactory.coerceAtMost(1.0F, Float.MAX_VALUE), true), textPrimary, 0L,
                    null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, dirty & 0xe | 0x180, 1575984,
                    55288);
            composer.startReplaceableGroup(-1279626216);
            // A null value leaves out both the spacer and the value text, so the label alone fills
            // the row.
            if (value != null) {
                DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.q(companion, 12));
                androidx.compose.ui.text.TextStyle valueStyle = TextStyle.copy(Typography.caption, 0L, CollectionsKt.sp(12), null, null, null, 0L, 0L,
                        null, null, 16777213);
                Text.render(value, null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, valueStyle, composer, 384, 3072, 57338);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new LabeledRowUpdater(label, value, autoFocus, onFocused, onClick, changedFlags);
        }
    }

    /**
     * Draws a bordered search box: a search icon, then a box that stacks a placeholder under the
     * text input. The border turns accent while the field has focus. The caller owns query and
     * receives every edit through onQueryChange; focusRequester lets the caller move focus into
     * the input.
     */
    public static final void SearchField(String query, androidx.compose.ui.focus.FocusRequester focusRequester, String placeholder, Function1 onQueryChange,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-838332207);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(query) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(focusRequester) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(placeholder) ? 256 : 128;
        }
        // onQueryChange's field is 0xc00, with 2048 for changed. The skip test 0x493 against 1170
        // (0x492) needs all four fields marked unchanged and bit 0 clear.
        int allDirty = (changedFlags & 0xc00) == 0 ? dirty | (composer.changedInstance(onQueryChange) ? 2048 : 1024) : dirty;
        if ((allDirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(367925508);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composables.Empty;
            if (remembered == empty) {
                // The focus flag is local to this field and starts false; only the focus-change
                // callback built below receives it, so only that callback can update it.
                remembered = StateHolders.mutableStateOf(Boolean.FALSE, cf.l0);
                composer.updateRememberedValue(remembered);
            }
            MutableState focused = (MutableState) remembered;
            composer.endGroup(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fieldWidth = androidx.compose.foundation.layout.c.f(companion, 0.7F);
            float cornerRadius = 10;
            // The border always has width 1.5 and only its color changes between accent and
            // transparent, so gaining focus does not change the field's size or shift the layout.
            Modifier bordered = ListFactory.border(ComposeModifiers.background(Preconditions.clip(fieldWidth,
                    RoundedShapes.rounded(cornerRadius)), ColorSchemeKeys.surface, CategoryShapes.shape), (float) 1.5,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.accent : ColorUtils.transparent,
                    RoundedShapes.rounded(cornerRadius));
            composer.startReplaceableGroup(367934620);
            // The focus callback is remembered once, because the state it receives is itself
            // remembered and never replaced.
            Object focusCallback = composer.rememberedValue();
            if (focusCallback == empty) {
                focusCallback = new ToggleAction(focused, 12);
                composer.updateRememberedValue(focusCallback);
            }
            Function1 onFocusChange = (Function1) focusCallback;
            composer.endGroup(false);
            Modifier padded = androidx.compose.foundation.layout.a.i(androidx.compose.ui.focus.a.c(bordered, onFocusChange), 16, 14);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = RowAlignment.rowMeasurePolicy(AlignmentCompanion.start, centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocals rowLocals = composer.currentCompositionLocalScope();
            Modifier rowModifier = BitUtils.materializeModifier(composer, padded);
            ComposeStatics.Companion.getClass();
            ComposeOps constructor = ComposeKeys.constructor;
            boolean validApplier = composer.applier instanceof ApplierNode;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ResultKt.set(composer, setMeasurePolicy, rowPolicy);
            ComposeSlot setLocals = ComposeKeys.setCompositionLocalMap;
            ResultKt.set(composer, setLocals, rowLocals);
            ComposeSlot setKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringFormat.updateGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeSlot setModifier = ComposeKeys.setModifier;
            ResultKt.set(composer, setModifier, rowModifier);
            androidx.compose.ui.graphics.vector.ImageVector searchIcon = si0.g();
            long textSecondary = ColorSchemeKeys.textSecondary;
            IM.a(searchIcon, null, androidx.compose.foundation.layout.c.n(companion, 22), textSecondary, composer, 3504);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.q(companion, 12));
            if (!(1.0F > 0.0)) {
                String error = StringFormat.joinFloat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(RoomSqlFactory.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(cf.u, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocals boxLocals = composer.currentCompositionLocalScope();
            Modifier boxModifier = BitUtils.materializeModifier(composer, element);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, setMeasurePolicy, boxPolicy);
            ResultKt.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), boxKeyHash)) {
                StringFormat.updateGroup(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ResultKt.set(composer, setModifier, boxModifier);
            composer.startReplaceableGroup(2037440227);
            // The placeholder is drawn only while query is empty. allDirty >> 6 & 0xe moves
            // placeholder's change bits from 0x380 down to the first slot, so the text call can
            // skip when the placeholder did not change.
            if (query.length() == 0) {
                Text.render(placeholder, null, textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Typography.body, composer, allDirty >> 6 & 0xe | 0x180, 1572864, 65530);
            }
            composer.endGroup(false);
            androidx.compose.ui.text.TextStyle inputStyle = TextStyle.copy(Typography.body, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, 0L,
                    null, null, 16777214);
            ColorSpace2 cursorBrush = new ColorSpace2(ColorSchemeKeys.accent);
            // The input receives query's bits directly (allDirty & 0xe), and onQueryChange's bits
            // moved from 0xc00 down to 0x70 by allDirty >> 6 & 0x70, which puts them in the
            // input's second slot. The cursor uses the accent color.
            TextInput.field(query, onQueryChange, androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.c.f(companion,
                    1.0F), focusRequester), false, false, inputStyle, null, null, true, 0, 0, null, null, null, cursorBrush, null,
                    composer, allDirty & 0xe | 0x6000000 | allDirty >> 6 & 0x70, 24576, 48856);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SearchFieldUpdater(query, focusRequester, placeholder, onQueryChange, changedFlags);
        }
    }

    /**
     * Search screen: a headline from searchScope, the SearchField, then a message or a lazy column
     * of results. The query lives in saveable state; a launched block gets the view model, scope
     * and query state; and the list's content lambda reads uiState and the selection to call the
     * three open callbacks.
     */
    public static final void SearchScreen(Function1 onPlayLive, Function1 onOpenMovie, Function1 onOpenSeries,
            SearchScope searchScope, ChannelSearchViewModel viewModel, Composer composer, int changedFlags) {
        Preconditions.checkNotNullParameter(onPlayLive, "onPlayLive");
        Preconditions.checkNotNullParameter(onOpenMovie, "onOpenMovie");
        Preconditions.checkNotNullParameter(onOpenSeries, "onOpenSeries");
        composer.startRestartGroup(597255683);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onPlayLive) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onOpenMovie) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onOpenSeries) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(searchScope) ? 2048 : 1024;
        }
        // The view model's field (0xe000) is always set to the "unchanged" marker 0x2000 and never
        // asked of the composer, so the skip test depends only on the other four parameters. That
        // field is cleared again in defaultsDirty once the defaults are settled.
        if ((changedFlags & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        ChannelSearchViewModel model;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            model = viewModel;
        } else {
            composer.startDefaults();
            int defaultsDirty;
            // Bit 0 set with defaults still valid keeps the passed viewModel; otherwise the model
            // is fetched from the current ViewModelStoreOwner, which must exist, or an
            // IllegalStateException stops the screen.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                model = viewModel;
                defaultsDirty = dirty & ~0xe000;
            } else {
                composer.startMovableGroup(1729797275);
                ViewModelStoreOwner owner = WW.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // Owners with a default factory supply their own creation extras; other owners get
                // the empty extras, so creating the model does not depend on the owner's type.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel created = xk0.s(ChannelSearchViewModel.class, owner,
                        extras, composer);
                composer.endGroup(false);
                model = (ChannelSearchViewModel) created;
                defaultsDirty = dirty & ~0xe000;
            }
            composer.endDefaults();
            State uiState = StateHolders.collectAsState(model.uiStateFlow, composer);
            Object[] queryInputs = new Object[0];
            composer.startReplaceableGroup(-974005446);
            Object queryInit = composer.rememberedValue();
            EmptyMarker empty = Composables.Empty;
            if (queryInit == empty) {
                queryInit = new DefaultValueProvider(21);
                composer.updateRememberedValue(queryInit);
            }
            qG queryFactory = (qG) queryInit;
            composer.endGroup(false);
            // The query is kept with rememberSaveable and no inputs, so it is restored after
            // recreation. Its first value comes from the factory remembered just above.
            MutableState query = (MutableState) ComposeStateUtil.rememberSaveable(queryInputs, null, queryFactory, composer, 3072, 6);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-974003868);
            // The search block is rebuilt when the model instance, searchScope (field 0x1c00,
            // changed marker 2048) or the query state object changes. The block holds the query
            // state itself rather than its text, so reading it inside sees every later edit.
            boolean searchChanged = composer.changedInstance(model) | (defaultsDirty & 0x1c00) == 2048 | composer.changed(query);
            Object searchEffect = composer.rememberedValue();
            if (searchChanged || searchEffect == empty) {
                searchEffect = new SearchQueryEffect(model, searchScope, query, null);
                composer.updateRememberedValue(searchEffect);
            }
            Combiner searchBlock = (Combiner) searchEffect;
            composer.endGroup(false);
            CoroutinesRoom.launchedEffect(composer, searchBlock, unit);
            composer.startReplaceableGroup(-974000223);
            Object requesterValue = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (requesterValue == empty
                    ? StringFormat.rememberFocusRequester(composer) : requesterValue);
            composer.endGroup(false);
            Object[] selectionInputs = new Object[0];
            composer.startReplaceableGroup(-973985243);
            Object selectionInit = composer.rememberedValue();
            if (selectionInit == empty) {
                selectionInit = new DefaultValueProvider(22);
                composer.updateRememberedValue(selectionInit);
            }
            qG selectionFactory = (qG) selectionInit;
            composer.endGroup(false);
            State queryState = query;
            State selection = (MutableState) ComposeStateUtil.rememberSaveable(selectionInputs, null, selectionFactory,
                    composer, 3072, 6);
            composer.startReplaceableGroup(-973983473);
            Object restoreValue = composer.rememberedValue();
            // restoreFocus starts true only when a selection was restored from saved state, so the
            // focus block below can tell a fresh screen from one coming back with something
            // selected.
            if (restoreValue == empty) {
                restoreValue = StateHolders.mutableStateOf((String) selection.getValue() != null,
                        cf.l0);
                composer.updateRememberedValue(restoreValue);
            }
            MutableState restoreFocus = (MutableState) restoreValue;
            Object focusEffect = ComposerMemo.nextRememberedValue(-973980965, composer, false);
            if (focusEffect == empty) {
                focusEffect = new EffectMarker(focusRequester, restoreFocus, null);
                composer.updateRememberedValue(focusEffect);
            }
            Combiner focusBlock = (Combiner) focusEffect;
            composer.endGroup(false);
            CoroutinesRoom.launchedEffect(composer, focusBlock, unit);
            // The same focusRequester is handed to the focus block, to focusOnStart and to
            // SearchField, so all three act on the search input.
            DrawInvalidator.focusOnStart(focusRequester, composer, 6);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            Modifier screenModifier = androidx.compose.foundation.layout.a.i(ComposeModifiers.background(fillMaxSize,
                    ColorSchemeKeys.background, CategoryShapes.shape), 16, 28);
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.top, cf.G,
                    composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalScope();
            Modifier materialized = BitUtils.materializeModifier(composer, screenModifier);
            ComposeStatics.Companion.getClass();
            ComposeOps constructor = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, ComposeKeys.setMeasurePolicy, columnPolicy);
            ResultKt.set(composer, ComposeKeys.setCompositionLocalMap, locals);
            ComposeSlot setKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormat.updateGroup(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.set(composer, ComposeKeys.setModifier, materialized);
            String label = searchScope.label;
            androidx.compose.ui.text.TextStyle headlineStyle = Typography.headline;
            Text.render(label, null, ColorSchemeKeys.textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headlineStyle, composer, 384, 1572864, 65530);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, 14));
            String currentQuery = (String) queryState.getValue();
            composer.startReplaceableGroup(-1252726271);
            // The change handler is rebuilt when the query state or the model changes, so edits
            // always go to the current model and state.
            boolean queryChanged = composer.changed(queryState) | composer.changedInstance(model);
            Object changeHandler = composer.rememberedValue();
            if (queryChanged || changeHandler == empty) {
                changeHandler = new EventHandler(model, 9, queryState);
                composer.updateRememberedValue(changeHandler);
            }
            Function1 onQueryChange = (Function1) changeHandler;
            composer.endGroup(false);
            SearchField(currentQuery, focusRequester, searchScope.placeholder, onQueryChange, composer, 48);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, 18));
            // Queries shorter than two characters after trimming show the scope's empty text
            // instead of results. For example, " a " trims to "a" of length 1, so no result list
            // is drawn, whatever uiState holds.
            if (StringUtils.trim((String) queryState.getValue()).toString().length() < 2) {
                composer.startReplaceableGroup(-1252721805);
                showMessage(searchScope.emptyText, composer, 0);
                composer.endGroup(false);
            } else {
                SearchUiState results = (SearchUiState) uiState.getValue();
                // "No matches" is shown only when all four result lists are empty and no search is
                // still running, so an empty list during a search never flashes the message.
                // Example: query " news " with a scope whose label is "Search Movies" gives "No
                // matches for “news” in Movies.", while SearchScope.ALL ends right after the quote
                // with ".".
                if (results.channels.isEmpty() && results.movies.isEmpty() && results.series.isEmpty()
                        && results.episodes.isEmpty() && !((SearchUiState) uiState.getValue()).searching) {
                    composer.startReplaceableGroup(-1252718943);
                    showMessage("No matches for \u201c" + StringUtils.trim((String) queryState.getValue()).toString() + "\u201d"
                            + (searchScope != SearchScope.ALL
                            ? StringFormat.surround(" in ", StringUtils.removePrefix(searchScope.label, "Search "), ".") : "."),
                            composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-1252712635);
                    composer.startReplaceableGroup(-1252711550);
                    // The list content is rebuilt when the selection, uiState, or any of the three
                    // open callbacks is marked changed (fields 0xe, 0x70 and 0x380 with their
                    // "changed" markers 4, 32 and 256).
                    boolean listChanged = composer.changed(selection) | composer.changed(uiState) | (defaultsDirty & 0xe) == 4
                            | (defaultsDirty & 0x70) == 32 | (defaultsDirty & 0x380) == 256;
                    Object listValue = composer.rememberedValue();
                    if (listChanged || listValue == empty) {
                        ChannelsScreenLambda listLambda = new ChannelsScreenLambda(selection, restoreFocus, uiState, onPlayLive,
                                onOpenMovie, onOpenSeries, 1);
                        composer.updateRememberedValue(listLambda);
                        listValue = listLambda;
                    }
                    Function1 listContent = (Function1) listValue;
                    composer.endGroup(false);
                    CursorColumns.lazyColumn(fillMaxSize, null, null, false, null, null, null, false, listContent, composer, 6, 254);
                    composer.endGroup(false);
                }
            }
            composer.endGroup(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The updater receives the model actually used, not the original argument, so a scoped
            // recomposition keeps the same view model instead of fetching one again.
            recomposeScope.block = new Listener2(onPlayLive, onOpenMovie, onOpenSeries, searchScope, model, changedFlags);
        }
    }

    /**
     * Draws a vote button with a large label. Parameters come in an unusual order, with
     * changedFlags first, while the flag fields still follow label (0xe), enabled (0x70), modifier
     * (0x380) and onClick (0x1c00). Clicks only reach onClick while enabled is true, since enabled
     * is passed to the click handler.
     */
    public static final void VoteButton(int changedFlags, Composer composer, qG onClick, Modifier modifier, String label,
            boolean enabled) {
        composer.startRestartGroup(400657341);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Example: label, enabled, modifier and onClick all unchanged give 2 + 16 + 128 + 1024 =
        // 1170; masked with 0x493 that is still 1170, so the button is skipped when skipping is
        // allowed.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-556265894);
            Object remembered = composer.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == Composables.Empty
                    ? StringFormat.rememberInteractionSource(composer) : remembered);
            composer.endGroup(false);
            State focused = StateUtils.collectIsFocusedAsState(interactionSource, composer, 6);
            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = RoundedShapes.rounded(12);
            // Background picks in order: focused and enabled use accentFocused, focused but
            // disabled use focusedSurface, enabled but unfocused use accent at 16% alpha, and
            // disabled use a fixed color. The border is 2.5 wide in textPrimary while focused,
            // otherwise 1 wide in accent when enabled or in a fixed color when disabled.
            Modifier buttonModifier = DrawInvalidator.clickable(ListFactory.border(ComposeModifiers.background(
                    Preconditions.clip(androidx.compose.foundation.layout.c.n(modifier, 54), buttonShape),
                    ((Boolean) focused.getValue()).booleanValue() && enabled ? ColorSchemeKeys.accentFocused
                    : ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.focusedSurface
                    : enabled ? ColorUtils.withAlpha(0.16F, ColorSchemeKeys.accent) : CoroutinesRoom.c(1712593439),
                    CategoryShapes.shape), ((Boolean) focused.getValue()).booleanValue() ? (float) 2.5 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.textPrimary
                    : enabled ? ColorSchemeKeys.accent : CoroutinesRoom.c(872415231), buttonShape),
                    interactionSource, onClick, enabled);
            MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(cf.y, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalScope();
            Modifier materialized = BitUtils.materializeModifier(composer, buttonModifier);
            ComposeStatics.Companion.getClass();
            ComposeOps constructor = ComposeKeys.constructor;
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, ComposeKeys.setMeasurePolicy, boxPolicy);
            ResultKt.set(composer, ComposeKeys.setCompositionLocalMap, locals);
            ComposeSlot setKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormat.updateGroup(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.set(composer, ComposeKeys.setModifier, materialized);
            androidx.compose.ui.text.TextStyle labelStyle = TextStyle.copy(Typography.display, 0L, CollectionsKt.sp(28), null, null, null, 0L, 0L, null,
                    null, 16777213);
            // The label uses onAccent only when the button is focused and enabled, so it stays
            // readable on the accentFocused fill. Otherwise it is accent when enabled and
            // textSecondary when disabled.
            Text.render(label, null, ((Boolean) focused.getValue()).booleanValue() && enabled ? ColorSchemeKeys.onAccent
                    : enabled ? ColorSchemeKeys.accent : ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, labelStyle, composer, dirty & 0xe, 0, 65530);
            composer.endGroup(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new VoteButtonUpdater(label, enabled, modifier, onClick, changedFlags, 2);
        }
    }

    /**
     * The voting page: header, a votes-left banner or an intro line, an optional notice with a
     * retry button, then the loading, error or loaded content with one IdeaCard per idea. The page
     * state lives in MutableStates remembered here and is handed to the launched blocks and to the
     * card actions that fill and change it.
     */
    public static final void VotePage(ScreenState page, Composer composer, int changedFlags) {
        Preconditions.checkNotNullParameter(page, "page");
        composer.startRestartGroup(-538220648);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(page) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The repository comes from a composition local and is used for focus requesters, the
            // visited-page set, and several actions.
            Repository repository = (Repository) composer.consume(ScreenSizes.LocalRepository);
            AppState appState = AppState.INSTANCE;
            // A profile exists only while the account state is a ConnectedStatus; any other status
            // leaves profile null, and the loader receives that null.
            AppStatus status = (AppStatus) StateHolders.collectAsState(AppState.accountStateShared, composer).getValue();
            ConnectedStatus connected;
            if (status instanceof ConnectedStatus) {
                connected = (ConnectedStatus) status;
            } else {
                connected = null;
            }
            TvProfile profile;
            if (connected != null) {
                profile = connected.profile;
            } else {
                profile = null;
            }
            // Page state, all remembered once: loadState is null while loading and later holds an
            // ErrorState or a LoadedVotingState; ideas starts as an empty list, votes and
            // sendingIdea as null, and canVote as false. notice holds a (message, isError) pair
            // and retry holds an (ideaId, count, label) triple; both stay null until set.
            composer.startReplaceableGroup(125643515);
            Object loadValue = composer.rememberedValue();
            EmptyMarker empty = Composables.Empty;
            androidx.compose.runtime.SnapshotMutationPolicy<Object> policy = cf.l0;
            if (loadValue == empty) {
                loadValue = StateHolders.mutableStateOf(null, policy);
                composer.updateRememberedValue(loadValue);
            }
            MutableState loadState = (MutableState) loadValue;
            Object ideasValue = ComposerMemo.nextRememberedValue(125645633, composer, false);
            if (ideasValue == empty) {
                ideasValue = StateHolders.mutableStateOf(EmptyList.INSTANCE, policy);
                composer.updateRememberedValue(ideasValue);
            }
            MutableState ideas = (MutableState) ideasValue;
            Object votesValue = ComposerMemo.nextRememberedValue(125647926, composer, false);
            if (votesValue == empty) {
                votesValue = StateHolders.mutableStateOf(null, policy);
                composer.updateRememberedValue(votesValue);
            }
            MutableState votes = (MutableState) votesValue;
            Object canVoteValue = ComposerMemo.nextRememberedValue(125649933, composer, false);
            if (canVoteValue == empty) {
                canVoteValue = StateHolders.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(canVoteValue);
            }
            MutableState canVote = (MutableState) canVoteValue;
            Object sendingValue = ComposerMemo.nextRememberedValue(125651570, composer, false);
            if (sendingValue == empty) {
                sendingValue = StateHolders.mutableStateOf(null, policy);
                composer.updateRememberedValue(sendingValue);
            }
            MutableState sendingIdea = (MutableState) sendingValue;
            Object noticeValue = ComposerMemo.nextRememberedValue(125654980, composer, false);
            if (noticeValue == empty) {
                noticeValue = StateHolders.mutableStateOf(null, policy);
                composer.updateRememberedValue(noticeValue);
            }
            MutableState notice = (MutableState) noticeValue;
            Object retryValue = ComposerMemo.nextRememberedValue(125658343, composer, false);
            if (retryValue == empty) {
                retryValue = StateHolders.mutableStateOf(null, policy);
                composer.updateRememberedValue(retryValue);
            }
            MutableState retry = (MutableState) retryValue;
            composer.endGroup(false);
            // The coroutine scope is created once and stored in a holder in the slot table, so
            // vote and retry actions launched from clicks share one scope tied to this
            // composition.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                CoroutineScope context = CoroutinesRoom.createScope(composer);
                CoroutinesRoomHolder holder = new CoroutinesRoomHolder(context);
                composer.updateRememberedValue(holder);
                scopeValue = holder;
            }
            CoroutineScope coroutineScope = ((CoroutinesRoomHolder) scopeValue).scope;
            composer.startReplaceableGroup(125663848);
            Object requesterValue = composer.rememberedValue();
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) (requesterValue == empty
                    ? StringFormat.rememberFocusRequester(composer) : requesterValue);
            // reloadCount starts at 0. It is given, together with the loader block, to the call
            // below, and also to the error "Try again" action, the vote action and the retry
            // action.
            Object reloadValue = ComposerMemo.nextRememberedValue(125665417, composer, false);
            if (reloadValue == empty) {
                reloadValue = StateHolders.mutableStateOf(0, policy);
                composer.updateRememberedValue(reloadValue);
            }
            MutableState reloadCount = (MutableState) reloadValue;
            composer.endGroup(false);
            // profileKey holds only the account type and the canVote flag, so two profiles that
            // agree on these give equal keys. The loader block itself is rebuilt whenever the
            // profile instance changes.
            Pair2 profileKey;
            if (profile != null) {
                String accountType = profile.getAccountType();
                Boolean profileCanVote = profile.getCanVote();
                profileKey = new Pair2(accountType, profileCanVote);
            } else {
                profileKey = null;
            }
            Integer reload = ((Number) reloadCount.getValue()).intValue();
            composer.startReplaceableGroup(125673048);
            boolean profileChanged = composer.changedInstance(profile);
            Object loaderValue = composer.rememberedValue();
            if (profileChanged || loaderValue == empty) {
                loaderValue = new ProfileLoader(profile, loadState, ideas, votes, canVote, null);
                composer.updateRememberedValue(loaderValue);
            }
            Combiner loader = (Combiner) loaderValue;
            composer.endGroup(false);
            CoroutinesRoom.n(profileKey, reload, loader, composer);
            composer.startReplaceableGroup(125687805);
            Object visitedValue = composer.rememberedValue();
            // Computed only the first time this group runs. Recompositions reuse the stored array,
            // so page is added to visitedPages once per entry into the page and the revisit flag
            // keeps its first value.
            if (visitedValue == empty) {
                repository.getClass();
                // True when this page was already shown before.
                boolean[] revisit = {!repository.visitedPages.add(page)};
                composer.updateRememberedValue(revisit);
                visitedValue = revisit;
            }
            boolean[] revisited = (boolean[]) visitedValue;
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(125690231);
            boolean revisitedChanged = composer.changedInstance(revisited);
            Object focusValue = composer.rememberedValue();
            if (revisitedChanged || focusValue == empty) {
                focusValue = new FocusFlagUpdater(revisited, focusRequester, null);
                composer.updateRememberedValue(focusValue);
            }
            Combiner focusBlock = (Combiner) focusValue;
            composer.endGroup(false);
            CoroutinesRoom.launchedEffect(composer, focusBlock, unit);
            // The error block is keyed on whether loadState holds an ErrorState, so it runs again
            // whenever the page moves into or out of an error. The block is remembered once, since
            // it only holds the focus requester and loadState.
            Boolean failed = (VotingState) loadState.getValue() instanceof ErrorState;
            composer.startReplaceableGroup(125696970);
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = new OkLoader(focusRequester, loadState, null);
                composer.updateRememberedValue(errorValue);
            }
            Combiner errorBlock = (Combiner) errorValue;
            composer.endGroup(false);
            CoroutinesRoom.launchedEffect(composer, errorBlock, failed);
            Boolean loaded = (VotingState) loadState.getValue() instanceof LoadedVotingState;
            Boolean noIdeas = ((List) ideas.getValue()).isEmpty();
            composer.startReplaceableGroup(125701358);
            // The idea-list block is rebuilt when page is marked changed ((dirty & 0xe) == 4) or
            // when the revisit array or the repository instance changes. It is then handed the
            // loaded and no-ideas flags.
            boolean listChanged = (dirty & 0xe) == 4 | composer.changedInstance(revisited) | composer.changedInstance(repository);
            Object listValue = composer.rememberedValue();
            if (listChanged || listValue == empty) {
                IdeaListLoader listLoader = new IdeaListLoader(revisited, page, repository, focusRequester, loadState, ideas, null);
                composer.updateRememberedValue(listLoader);
                listValue = listLoader;
            }
            Combiner listBlock = (Combiner) listValue;
            composer.endGroup(false);
            CoroutinesRoom.n(loaded, noIdeas, listBlock, composer);
            composer.startReplaceableGroup(125716230);
            Object focusIndexValue = composer.rememberedValue();
            if (focusIndexValue == empty) {
                // -1 marks that no idea has reported focus yet. Each card's focus tracker receives
                // this array, so the last focused index is kept across recompositions without
                // causing any.
                focusIndexValue = new int[]{-1};
                composer.updateRememberedValue(focusIndexValue);
            }
            int[] focusedIndex = (int[]) focusIndexValue;
            Object lastCanVoteValue = ComposerMemo.nextRememberedValue(125717807, composer, false);
            if (lastCanVoteValue == empty) {
                // lastCanVote holds the voting right as it was on first composition. The restore
                // block, keyed on the current value, receives both the snapshot and the live
                // state, so it can compare them.
                lastCanVoteValue = new boolean[]{isTrue(canVote)};
                composer.updateRememberedValue(lastCanVoteValue);
            }
            boolean[] lastCanVote = (boolean[]) lastCanVoteValue;
            composer.endGroup(false);
            Boolean canVoteKey = isTrue(canVote);
            composer.startReplaceableGroup(125720001);
            boolean restoreChanged = composer.changedInstance(lastCanVote) | composer.changedInstance(focusedIndex)
                    | composer.changedInstance(repository);
            Object restoreValue = composer.rememberedValue();
            if (restoreChanged || restoreValue == empty) {
                restoreValue = new FocusRestoreEffect(lastCanVote, focusedIndex, repository, canVote, null);
                composer.updateRememberedValue(restoreValue);
            }
            Combiner restoreBlock = (Combiner) restoreValue;
            composer.endGroup(false);
            CoroutinesRoom.launchedEffect(composer, restoreBlock, canVoteKey);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The column scrolls vertically, with its scroll state remembered here, and the values
            // 40, 14, 40 and 32 are passed as padding, so the whole page scrolls as one column
            // rather than as a lazy list.
            Modifier scrollable = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.c.c,
                    ScrollModifiers.rememberScrollState(composer));
            float horizontalPadding = 40;
            float gap = 14;
            Modifier padded = androidx.compose.foundation.layout.a.k(scrollable, horizontalPadding, gap, horizontalPadding, 32);
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.top, cf.G,
                    composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocals columnLocals = composer.currentCompositionLocalScope();
            Modifier columnModifier = BitUtils.materializeModifier(composer, padded);
            ComposeStatics.Companion.getClass();
            ComposeOps constructor = ComposeKeys.constructor;
            ApplierNode applier = composer.applier;
            if (!(applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ResultKt.set(composer, setMeasurePolicy, columnPolicy);
            ComposeSlot setLocals = ComposeKeys.setCompositionLocalMap;
            ResultKt.set(composer, setLocals, columnLocals);
            ComposeSlot setKeyHash = ComposeKeys.setCompositeKeyHash;
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringFormat.updateGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeSlot setModifier = ComposeKeys.setModifier;
            ResultKt.set(composer, setModifier, columnModifier);
            // The subtitle depends on canVote, so members who may vote see one line and everyone
            // else sees a line about watching the choice.
            SettingsScreens.pageHeader("vote", "Vote on what's next",
                    ((Boolean) canVote.getValue()).booleanValue() ? "Your household's say, one vote at a time."
                    : "What members are choosing between.", composer, 54);
            float spacing = 12;
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, spacing));
            TvVotes currentVotes = (TvVotes) votes.getValue();
            boolean voting = (Boolean) canVote.getValue();
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            // The banner needs both the right to vote and loaded votes data. Example: left 3 and
            // total 10 give "3 of 10 votes left". When left is 0 the hint says this month's votes
            // are used; otherwise it is built from perIdea with the shown prefix and suffix.
            if (voting && currentVotes != null) {
                composer.startReplaceableGroup(-1374047953);
                MeasurePolicy rowPolicy = RowAlignment.rowMeasurePolicy(AlignmentCompanion.start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocals rowLocals = composer.currentCompositionLocalScope();
                Modifier rowModifier = BitUtils.materializeModifier(composer, companion);
                if (!(applier instanceof ApplierNode)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ResultKt.set(composer, setMeasurePolicy, rowPolicy);
                ResultKt.set(composer, setLocals, rowLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    StringFormat.updateGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ResultKt.set(composer, setModifier, rowModifier);
                String votesLeft = currentVotes.getLeft() + " of " + currentVotes.getTotal() + " votes left";
                androidx.compose.ui.text.TextStyle countStyle = TextStyle.copy(Typography.display, 0L, CollectionsKt.sp(24), null, null, null, 0L, 0L, null,
                        null, 16777213);
                Text.render(votesLeft, null, ColorSchemeKeys.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, countStyle, composer, 384, 0, 65530);
                DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.q(companion, gap));
                String hint = currentVotes.getLeft() == 0
                        ? "You've used this month's votes \u2014 new ones arrive next month."
                        : EpisodeFormatter.format(currentVotes.getPerIdea(), "this month \u00b7 up to ",
                        " on any one idea");
                androidx.compose.ui.text.TextStyle hintStyle = Typography.body;
                Text.render(hint, null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, hintStyle, composer, 384, 1572864, 65530);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if ((VotingState) loadState.getValue() instanceof LoadedVotingState) {
                composer.startReplaceableGroup(-1373501733);
                androidx.compose.ui.text.TextStyle pitchStyle = TextStyle.copy(Typography.body, 0L, CollectionsKt.sp(19), null, null, null, 0L, 0L, null,
                        null, 16777213);
                Text.render("Viewhall members help decide what we build next.", null, ColorSchemeKeys.textPrimary, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pitchStyle, composer, 390, 0, 65530);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1373350856);
                composer.endGroup(false);
            }
            Pair2 currentNotice = (Pair2) notice.getValue();
            composer.startReplaceableGroup(-1568320918);
            // The notice row gives the message weight 1 and colors it with the error color when
            // the pair's flag is true. A "Try again" button is added only while a retry triple is
            // pending.
            if (currentNotice != null) {
                String message = (String) currentNotice.first;
                boolean isError = (Boolean) currentNotice.second;
                DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, 6));
                MeasurePolicy rowPolicy = RowAlignment.rowMeasurePolicy(AlignmentCompanion.start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                CompositionLocals rowLocals = composer.currentCompositionLocalScope();
                Modifier rowModifier = BitUtils.materializeModifier(composer, companion);
                if (!(applier instanceof ApplierNode)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ResultKt.set(composer, setMeasurePolicy, rowPolicy);
                ResultKt.set(composer, setLocals, rowLocals);
                if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    StringFormat.updateGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ResultKt.set(composer, setModifier, rowModifier);
                androidx.compose.ui.text.TextStyle messageStyle = Typography.body;
                long messageColor = isError ? ColorSchemeKeys.error : ColorSchemeKeys.textPrimary;
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
                }
                Text.render(message, new LayoutWeightElement(RoomSqlFactory.coerceAtMost(1.0F, Float.MAX_VALUE), false),
                        messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0,
                        1572864, 65528);
                kotlin.Triple pendingRetry = (kotlin.Triple) retry.getValue();
                composer.startReplaceableGroup(-1382615144);
                if (pendingRetry != null) {
                    int ideaId = ((Number) pendingRetry.getFirst()).intValue();
                    int count = ((Number) pendingRetry.getSecond()).intValue();
                    String retryLabel = (String) pendingRetry.getThird();
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.q(companion, spacing));
                    // The retry button's focus requester is looked up from the repository by a
                    // fixed key, so the same key is used on every recomposition.
                    Modifier retryModifier = androidx.compose.ui.focus.a.b(companion,
                            repository.focusRequesterFor("vote:retry"));
                    composer.startReplaceableGroup(1869498130);
                    // The retry action is rebuilt when the idea id, count, label, coroutine scope
                    // or repository changes, so a new pending retry never reuses an action built
                    // for an earlier one.
                    boolean retryChanged = composer.changed(ideaId) | composer.changedInstance(coroutineScope)
                            | composer.changed(count) | composer.changed(retryLabel) | composer.changedInstance(repository);
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged || retryAction == empty) {
                        retryAction = new RetryVoting(coroutineScope, ideas, ideaId, count, retryLabel, sendingIdea, retry, votes,
                                notice, reloadCount, repository);
                        composer.updateRememberedValue(retryAction);
                    }
                    qG onRetry = (qG) retryAction;
                    composer.endGroup(false);
                    SettingsScreens.actionButton("Try again", false, false, retryModifier, null, true, onRetry, composer, 196662,
                            20);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, spacing));
            // Content follows loadState: null shows the loading text and a Back button, ErrorState
            // shows its message and a reload "Try again", LoadedVotingState shows the ideas. Any
            // other VotingState type closes its group and throws NoWhenBranchMatchedException.
            VotingState state = (VotingState) loadState.getValue();
            if (state == null) {
                composer.startReplaceableGroup(-1372347355);
                androidx.compose.ui.text.TextStyle loadingStyle = Typography.body;
                Text.render("Loading the ideas\u2026", null, ColorSchemeKeys.textSecondary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, loadingStyle, composer, 390, 1572864, 65530);
                DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, spacing));
                // While loading, the Back button carries the page's focusRequester, so the page
                // always has a target for that requester even before any idea card exists.
                Modifier backModifier = androidx.compose.ui.focus.a.b(companion, focusRequester);
                composer.startReplaceableGroup(-1568282311);
                boolean repositoryChanged = composer.changedInstance(repository);
                Object backValue = composer.rememberedValue();
                if (repositoryChanged || backValue == empty) {
                    backValue = new RepositoryAction(repository, 19);
                    composer.updateRememberedValue(backValue);
                }
                qG onBack = (qG) backValue;
                composer.endGroup(false);
                SettingsScreens.actionButton("Back", false, false, backModifier, null, false, onBack, composer, 54, 52);
                composer.endGroup(false);
            } else if (state instanceof ErrorState) {
                composer.startReplaceableGroup(-1372036270);
                ErrorState errorState = (ErrorState) state;
                androidx.compose.ui.text.TextStyle errorStyle = Typography.body;
                long errorColor = ColorSchemeKeys.error;
                Text.render(errorState.message, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        errorStyle, composer, 384, 1572864, 65530);
                DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, spacing));
                Modifier retryModifier = androidx.compose.ui.focus.a.b(companion, focusRequester);
                composer.startReplaceableGroup(-1568272617);
                Object reloadAction = composer.rememberedValue();
                if (reloadAction == empty) {
                    // The reload action is remembered once with reloadCount. reloadCount is also
                    // given to the loader call above, which is where a new value can take effect.
                    reloadAction = new ChipFactory(reloadCount, 26);
                    composer.updateRememberedValue(reloadAction);
                }
                qG onReload = (qG) reloadAction;
                composer.endGroup(false);
                SettingsScreens.actionButton("Try again", true, false, retryModifier, null, false, onReload, composer, 1572918, 52);
                composer.endGroup(false);
            } else {
                if (!(state instanceof LoadedVotingState)) {
                    composer.startReplaceableGroup(-1568290190);
                    composer.endGroup(false);
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceableGroup(-1371722643);
                composer.startReplaceableGroup(-1568269609);
                // A loaded but empty list shows a message and a Back button that takes the page's
                // focusRequester. The loop below then runs over no ideas and adds no cards.
                if (((List) ideas.getValue()).isEmpty()) {
                    androidx.compose.ui.text.TextStyle emptyStyle = Typography.body;
                    Text.render("No ideas are open for voting right now.", null, ColorSchemeKeys.textSecondary, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer, 390, 1572864, 65530);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, spacing));
                    Modifier backModifier = androidx.compose.ui.focus.a.b(companion, focusRequester);
                    composer.startReplaceableGroup(-1568260327);
                    boolean repositoryChanged = composer.changedInstance(repository);
                    Object backValue = composer.rememberedValue();
                    if (repositoryChanged || backValue == empty) {
                        backValue = new RepositoryAction(repository, 20);
                        composer.updateRememberedValue(backValue);
                    }
                    qG onBack = (qG) backValue;
                    composer.endGroup(false);
                    SettingsScreens.actionButton("Back", false, false, backModifier, null, false, onBack, composer, 54, 52);
                }
                composer.endGroup(false);
                // Cards are drawn in list order. The index only sets which card is first and feeds
                // the overflow guard, which throws once the index wraps below zero.
                Iterator iterator = ((List) ideas.getValue()).iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    TvIdea idea = (TvIdea) next;
                    boolean ideaVoting = (Boolean) canVote.getValue();
                    TvVotes ideaVotes = (TvVotes) votes.getValue();
                    Integer sending = (Integer) sendingIdea.getValue();
                    int id = idea.getId();
                    // Only the idea whose id equals sendingIdea shows the sending state, so with
                    // one send pending at a time exactly one card can read "Sending your vote…".
                    boolean isSending = sending != null && sending.intValue() == id;
                    composer.startReplaceableGroup(287757954);
                    boolean trackerChanged = composer.changedInstance(focusedIndex) | composer.changed(idea);
                    Object trackerValue = composer.rememberedValue();
                    if (trackerChanged || trackerValue == empty) {
                        trackerValue = new IdeaFocusTracker(focusedIndex, 1, idea);
                        composer.updateRememberedValue(trackerValue);
                    }
                    qG onFocused = (qG) trackerValue;
                    composer.endGroup(false);
                    // Each idea's requester is looked up by "idea:" plus its id, for example
                    // "idea:42", so it is found by the idea's id rather than its position.
                    androidx.compose.ui.focus.FocusRequester ideaRequester = repository.focusRequesterFor("idea:" + idea.getId());
                    // Only the first card receives the page's focusRequester as upRequester; every
                    // later card gets null, so the page's requester is attached to that first card
                    // and no other.
                    androidx.compose.ui.focus.FocusRequester upRequester = index == 0 ? focusRequester : null;
                    composer.startReplaceableGroup(287763164);
                    // The vote action is rebuilt when the coroutine scope or the idea changes, so
                    // it always refers to the current idea data when a button is pressed.
                    boolean voteChanged = composer.changedInstance(coroutineScope) | composer.changed(idea);
                    Object voteValue = composer.rememberedValue();
                    if (voteChanged || voteValue == empty) {
                        voteValue = new VoteAction(idea, coroutineScope, sendingIdea, retry, ideas, votes, notice, reloadCount);
                        composer.updateRememberedValue(voteValue);
                    }
                    Function1 onVote = (Function1) voteValue;
                    composer.endGroup(false);
                    // Flags 0 make IdeaCard ask the composer about each of its eight parameters
                    // instead of relying on facts from this caller.
                    IdeaCard(idea, ideaVoting, ideaVotes, isSending, onFocused, ideaRequester, upRequester, onVote, composer, 0);
                    DividerComponent.spacer(composer, androidx.compose.foundation.layout.c.h(companion, 10));
                    index = nextIndex;
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new VotePageUpdater(changedFlags, 7, page);
        }
    }

    /**
     * Unboxes a Boolean state. A null value would throw a NullPointerException, so it should only
     * be used on states that always hold a Boolean, such as canVote, which starts as false.
     */
    public static final boolean isTrue(MutableState state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    /**
     * Starts sending count votes for tvIdea. Only one send runs at a time: while sendingIdea is
     * set, the call returns without doing anything. The id is stored and the pending retry cleared
     * before the coroutine is launched.
     */
    public static final void selectIdea(CoroutineScope scope, androidx.compose.runtime.MutableState sendingIdea, androidx.compose.runtime.MutableState retryState,
            androidx.compose.runtime.MutableState ideasState, androidx.compose.runtime.MutableState votesState, androidx.compose.runtime.MutableState notice, androidx.compose.runtime.MutableState reloadState, TvIdea tvIdea,
            int count, String label) {
        // The guard reads sendingIdea before anything else, so a second call while a send is
        // pending leaves all state alone, including the retry triple.
        if (((Integer) sendingIdea.getValue()) != null) {
            return;
        }
        // The id is written before the coroutine starts, so a second click arriving in the same
        // frame already sees a pending send and returns at the guard.
        sendingIdea.setValue(Integer.valueOf(tvIdea.getId()));
        // Clearing the retry triple removes the "Try again" button from the notice row as soon as
        // the new send begins.
        retryState.setValue(null);
        // The launched block receives the idea, count, label and every state it may update. The
        // sendingIdea guard above only stops new sends while its id is set.
        CoroutinesRoom.launch(scope, null, null, new IdeaVoteUpdater(tvIdea, count, label, sendingIdea, ideasState, votesState,
                notice, reloadState, retryState, null), 3);
    }
}
