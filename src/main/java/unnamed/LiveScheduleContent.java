/*
 * Composes a two-section schedule inside a BoxWithConstraints scope: a Live Now header and
 * horizontal row of live games, a spacer, then an Upcoming header and row of events. invoke
 * derives tile widths from the available width and lays out a column node. It remembers list
 * states, focus requesters and row-content lambdas in the composer's slots, so they are rebuilt
 * only when their inputs change. The sportFilter value keys the list states and the saved live
 * selection. An empty section shows a short message instead of its row.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LiveScheduleContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Elements are read as TileRow, and their key picks which live tile is the row's focus target.
     */
    public final List liveGames;
    public final MutableState selectedLive;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.ui.focus.FocusRequester listState;
    public final Function1 onItemClick;
    public final List upcomingEvents;
    /**
     * Its String value keys both row states and the saved selection, and the value "fight"
     * switches the upcoming count word to events.
     */
    public final MutableState sportFilter;

    public LiveScheduleContent(androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.ui.focus.FocusRequester listState, Function1 onItemClick, MutableState selectedLive, MutableState sportFilter, List liveGames, List upcomingEvents) {
        this.liveGames = liveGames;
        this.selectedLive = selectedLive;
        this.focusRequester = focusRequester;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.upcomingEvents = upcomingEvents;
        this.sportFilter = sportFilter;
    }

    /**
     * Takes the BoxWithConstraints scope, the Composer and the change-bits int, in that order, and
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FocusDebug focusManager = (FocusDebug) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        Preconditions.checkNotNull(focusManager, "$this$BoxWithConstraints");
        // When the caller left this parameter's change bits unset, the composer is asked: 4 marks
        // the scope as changed, 2 as unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(focusManager) ? 4 : 2;
        }
        // The body is skipped only when the scope was reported unchanged and the composer allows
        // skipping, so the previous output is kept.
        if ((i & 19) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            long j = focusManager.constraints;
            // Width in dp, or infinity when the width is unbounded, in which case every width
            // derived below is infinite too.
            float dp = Constraints2.hasBoundedWidth(j) ? focusManager.density.toDp(Constraints2.maxWidth(j)) : Float.POSITIVE_INFINITY;
            // The live tile takes 42% of the width. The rest, less three paddings, is split into
            // three, while upcoming tiles split the full width less three paddings into four. With
            // 1000 dp and a padding of 16, f is 420, f5 is (580 - 48) / 3 ≈ 177.3 and f6 is (1000
            // - 48) / 4 = 238.
            float f = dp * 0.42f;
            float f2 = dp - f;
            float f3 = SportsHubKt.contentPadding;
            float f4 = f3 * 3;
            float f5 = (f2 - f4) / 3;
            float f6 = (dp - f4) / 4;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Emits the outer column node inline: an applier check, creating or reusing the node,
            // then setting measure policy, locals, key hash and modifier.
            MeasurePolicy measurePolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.topStart, cf.G, composer, 0);
            int i2 = composer.compoundKeyHash;
            CompositionLocals currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier materialize = BitUtils.materialize(composer, modifierCompanion);
            Function0 updateBlock = ComposeKeys.constructor;
            boolean z = composer.applier instanceof ApplierNode;
            if (!z) {
                ComposeErrors.invalidComposition();
                throw null;
            }
            composer.validateNode();
            if (composer.inserting) {
                composer.createNode(updateBlock);
            } else {
                composer.useNode();
            }
            ComposeSlot composeSlot = ComposeKeys.setMeasurePolicy;
            ResultKt.set(composer, composeSlot, measurePolicy);
            ComposeSlot composeSlot2 = ComposeKeys.setLocalMap;
            ResultKt.set(composer, composeSlot2, currentCompositionLocalScope);
            ComposeSlot composeSlot3 = ComposeKeys.setCompositeKeyHash;
            // The key hash is written only when the node is new or the stored hash differs.
            if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), i2)) {
                StringFormat.setIfChanged(i2, composer, i2, composeSlot3);
            }
            ComposeSlot composeSlot4 = ComposeKeys.setModifier;
            ResultKt.set(composer, composeSlot4, materialize);
            State sportFilterState = this.sportFilter;
            // Each row's list state sits in a movable group keyed by the filter value, so changing
            // the filter gives both rows a newly remembered state instead of the old one.
            composer.startMovableGroup(-1707240639, (String) sportFilterState.getValue());
            androidx.compose.foundation.lazy.LazyListState rememberFocusOwner = ColorScheme.rememberFocusOwner(composer);
            composer.endGroup(false);
            composer.startMovableGroup(-1707237919, (String) sportFilterState.getValue());
            androidx.compose.foundation.lazy.LazyListState rememberFocusOwner2 = ColorScheme.rememberFocusOwner(composer);
            composer.endGroup(false);
            composer.startReplaceableGroup(-1707235142);
            // Focus requesters for the two section headers are created on first composition, when
            // the slot still holds the empty marker, and are reused afterwards.
            Object nextSlot = composer.nextSlot();
            EmptyMarker companion = Composables.empty;
            androidx.compose.ui.focus.FocusRequester liveFocusRequester = (androidx.compose.ui.focus.FocusRequester) (nextSlot == companion ? StringFormat.createFocusRequester(composer) : nextSlot);
            Object groupSlot = ComposerMemo.nextRememberedValue(-1707232518, composer, false);
            androidx.compose.ui.focus.FocusRequester upcomingFocusRequester = (androidx.compose.ui.focus.FocusRequester) (groupSlot == companion ? StringFormat.createFocusRequester(composer) : groupSlot);
            composer.endGroup(false);
            List list = this.liveGames;
            // The View All Live label and the count appear only with more than four games; with 5
            // games the count reads "5 games", and with 4 or fewer both are null.
            String viewAllLive = list.size() > 4 ? "View All Live" : null;
            String str = list.size() + " " + (list.size() == 1 ? "game" : "games");
            String str3 = list.size() > 4 ? str : null;
            composer.startReplaceableGroup(-1707222642);
            MutableState selectedLive = this.selectedLive;
            // The header's click object is rebuilt only when selectedLive changes, not on every
            // recomposition.
            boolean changed2 = composer.changed(selectedLive);
            Object nextSlot2 = composer.nextSlot();
            if (changed2 || nextSlot2 == companion) {
                nextSlot2 = new ChipFactory(selectedLive, 23);
                composer.updateRememberedValue(nextSlot2);
            }
            composer.endGroup(false);
            SportsHubKt.SectionHeader("Live Now", true, viewAllLive, str3, liveFocusRequester, (ValueProvider2) nextSlot2, composer, 24630);
            androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
            androidx.compose.ui.focus.FocusRequester listState = this.listState;
            Function1 onItemClick = this.onItemClick;
            // With no live games, a full-width 44 dp box holding a message replaces the row;
            // endGroup(true) closes the box node and endGroup(false) the replaceable group.
            if (list.isEmpty()) {
                composer.startReplaceableGroup(-1707220006);
                Modifier h = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0f), 44);
                MeasurePolicy Box = BoxLayout.Box(cf.y, false);
                int i3 = composer.compoundKeyHash;
                CompositionLocals currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                Modifier materialize2 = BitUtils.materialize(composer, h);
                if (!z) {
                    ComposeErrors.invalidComposition();
                    throw null;
                }
                composer.validateNode();
                if (composer.inserting) {
                    composer.createNode(updateBlock);
                } else {
                    composer.useNode();
                }
                ResultKt.set(composer, composeSlot, Box);
                ResultKt.set(composer, composeSlot2, currentCompositionLocalScope2);
                if (composer.inserting || !Preconditions.areEqual(composer.nextSlot(), i3)) {
                    StringFormat.setIfChanged(i3, composer, i3, composeSlot3);
                }
                ResultKt.set(composer, composeSlot4, materialize2);
                Modifier l = androidx.compose.foundation.layout.a.l(modifierCompanion, 8, 0.0f, 0.0f, 0.0f, 14);
                androidx.compose.ui.text.TextStyle textStyle = Typography.bodyMedium;
                TextComposable.Text("No live games right now", l, ColorSchemeKeys.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, textStyle, composer, 438, 1572864, 65528);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1383831022);
                // The first game's key is the default focus target; the list is non-empty in this
                // branch.
                String str4 = ((TileRow) CollectionUtils.first(list)).key;
                // The chosen key is kept with rememberSaveable, keyed by the filter value, so a
                // filter change discards it.
                Object[] objArr = {(String) sportFilterState.getValue()};
                composer.startReplaceableGroup(-1707191106);
                Object nextSlot3 = composer.nextSlot();
                if (nextSlot3 == companion) {
                    nextSlot3 = new FactorySupplier(0);
                    composer.updateRememberedValue(nextSlot3);
                }
                composer.endGroup(false);
                MutableState mutableState = (MutableState) ComposeStateUtil.rememberSaveable(objArr, null, (ValueProvider2) nextSlot3, composer, 3072, 6);
                String str5 = (String) mutableState.getValue();
                // The saved key is only used while a live game with that key still exists
                if (str5 != null) {
                    Object sf;
                    // Example: with games keyed a, b, c and saved key b, the target becomes b; if
                    // b has left the list, it stays a.
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (Preconditions.areEqual(((TileRow) next).key, str5)) {
                                sf = next;
                                break;
                            }
                        } else {
                            sf = null;
                            break;
                        }
                    }
                    String str6 = sf != null ? str5 : null;
                    if (str6 != null) {
                        str4 = str6;
                    }
                }
                composer.startReplaceableGroup(-1707164646);
                Object nextSlot4 = composer.nextSlot();
                // Requester for the live row itself, created once and shared by the
                // focus-properties action and the row content.
                androidx.compose.ui.focus.FocusRequester flowSource7 = (androidx.compose.ui.focus.FocusRequester) (nextSlot4 == companion ? StringFormat.createFocusRequester(composer) : nextSlot4);
                composer.endGroup(false);
                // Full-width row of height liveTileHeight, bound to the outer focusRequester so
                // focus sent there lands on the live row.
                Modifier h2 = androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0f), SportsHubKt.liveTileHeight), focusRequester);
                composer.startReplaceableGroup(-1707151244);
                // The focus-properties action holds the list state and target key, so it is
                // rebuilt when either changes.
                boolean changed3 = composer.changed(rememberFocusOwner) | composer.changed(str4);
                Object nextSlot5 = composer.nextSlot();
                if (changed3 || nextSlot5 == companion) {
                    nextSlot5 = new FocusPropertiesAction(rememberFocusOwner, flowSource7, str4, 0);
                    composer.updateRememberedValue(nextSlot5);
                }
                composer.endGroup(false);
                Modifier c = androidx.compose.ui.draw.a.c(ComposeModifiers.focusGroup(androidx.compose.ui.focus.a.a(h2, (Function1) nextSlot5)), new MultiCaseFunction(11, rememberFocusOwner));
                androidx.compose.foundation.layout.Arrangement.Horizontal start = AlignmentCompanion.start;
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = AlignmentCompanion.spacedBy(SportsHubKt.contentPadding);
                composer.startReplaceableGroup(-1707141766);
                // The row content is recreated when any listed input changes; flowSource7 and
                // liveFocusRequester are remembered once above, so they are left out of the check.
                boolean changed4 = composer.changedInstance(list) | composer.changed(str4) | composer.changed(f) | composer.changed(f5) | composer.changed(listState) | composer.changed(rememberFocusOwner) | composer.changed(mutableState) | composer.changed(onItemClick);
                Object nextSlot6 = composer.nextSlot();
                if (changed4 || nextSlot6 == companion) {
                    nextSlot6 = new LiveRowContent(list, str4, f, f5, flowSource7, listState, rememberFocusOwner, mutableState, onItemClick, liveFocusRequester);
                    composer.updateRememberedValue(nextSlot6);
                }
                composer.endGroup(false);
                CursorColumns.LazyRow(c, rememberFocusOwner, null, false, spacedBy, null, null, false, (Function1) nextSlot6, composer, 24576);
                composer.endGroup(false);
            }
            DividerComponent.Spacer(composer, androidx.compose.foundation.layout.c.h(modifierCompanion, 6));
            List list2 = this.upcomingEvents;
            // The count word is "events" under the "fight" filter and "games" otherwise, so 7
            // upcoming items there read "7 events"; like the live header, it shows only above four
            // items.
            String str2 = list2.size() + " " + (Preconditions.areEqual((String) sportFilterState.getValue(), "fight") ? "events" : "games");
            composer.startReplaceableGroup(-1707094126);
            boolean changed5 = composer.changed(selectedLive);
            Object nextSlot7 = composer.nextSlot();
            if (changed5 || nextSlot7 == companion) {
                nextSlot7 = new ChipFactory(selectedLive, 24);
                composer.updateRememberedValue(nextSlot7);
            }
            composer.endGroup(false);
            SportsHubKt.SectionHeader("Upcoming", false, list2.size() > 4 ? "View Full Schedule" : null, list2.size() > 4 ? str2 : null, upcomingFocusRequester, (ValueProvider2) nextSlot7, composer, 24630);
            if (list2.isEmpty()) {
                composer.startReplaceableGroup(-1380225753);
                Modifier l2 = androidx.compose.foundation.layout.a.l(modifierCompanion, 8, 6, 0.0f, 0.0f, 12);
                androidx.compose.ui.text.TextStyle textStyle2 = Typography.bodyMedium;
                TextComposable.Text("Nothing scheduled", l2, ColorSchemeKeys.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        textStyle2, composer, 438, 1572864, 65528);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1707080436);
                // The upcoming row takes the outer focusRequester only when there are no live
                // games, so it sits on at most one row, and on none when both lists are empty.
                Modifier h3 = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0f), SportsHubKt.eventTileHeight)
                        .then(list.isEmpty() ? androidx.compose.ui.focus.a.b(modifierCompanion, focusRequester) : modifierCompanion);
                Modifier c2 = androidx.compose.ui.draw.a.c(ComposeModifiers.focusGroup(h3), new MultiCaseFunction(11, rememberFocusOwner2));
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy2 = AlignmentCompanion.spacedBy(SportsHubKt.contentPadding);
                composer.startReplaceableGroup(-1707071198);
                // The upcoming content is rebuilt when its list, tile width, listState, row state
                // or click handler changes; upcomingFocusRequester is remembered, so it is left
                // out.
                boolean changed6 = composer.changedInstance(list2) | composer.changed(f6) | composer.changed(listState) | composer.changed(rememberFocusOwner2) | composer.changed(onItemClick);
                Object nextSlot8 = composer.nextSlot();
                if (changed6 || nextSlot8 == companion) {
                    nextSlot8 = new LazyRowContent(list2, f6, listState, rememberFocusOwner2, onItemClick, upcomingFocusRequester);
                    composer.updateRememberedValue(nextSlot8);
                }
                composer.endGroup(false);
                CursorColumns.LazyRow(c2, rememberFocusOwner2, null, false, spacedBy2, null, null, false, (Function1) nextSlot8, composer, 24576);
                composer.endGroup(false);
            }
            // Closes the outer column node opened before the two sections.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
