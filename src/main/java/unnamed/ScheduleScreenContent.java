/*
 * Draws the sports schedule screen from captured states and callbacks. A full-size column with a
 * background and a remembered key handler holds the sidebar, then a row with the sports sidebar
 * beside a box. The box's content follows the hub filter: "favs" shows the favourite teams screen,
 * "live" and "schedule" share one game list, and any other value shows a header over a loading
 * message, an empty message or the live schedule surface. Every layout node is emitted the same
 * way: start a reusable node, create or reuse it, then set the measure policy, locals, key hash
 * and modifier.
 */
package unnamed;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose content lambda that takes the composer and the change flags. The constructor only stores
 * captured values; all state reading happens inside combine during composition.
 */
public final class ScheduleScreenContent implements EffectBlock {
    public final boolean[] $this_with;
    public final Function1 $localActivity$delegate;
    public final HashSet $favIds;
    public final Function1 $toggle;
    public final androidx.compose.ui.focus.FocusRequester $channelFirst;
    /**
     * Plain boolean copied at construction, so unlike the MutableState fields a new value needs a
     * new instance. It picks the focus target and which fallback content appears.
     */
    public final boolean $reloading$delegate;
    public final androidx.compose.ui.focus.FocusRequester $midFirst;
    public final androidx.compose.ui.focus.FocusRequester $bottomFirst;
    public final MutableState $sportFilter;
    public final MutableState $hubFilter;
    /**
     * State holding a list that feeds both the sports sidebar's games and the favourite teams
     * screen.
     */
    public final MutableState $channels$delegate;
    public final SportsViewModel $showFavs;
    /**
     * Live games used as the live list and passed, together with upcoming, to the live schedule
     * surface.
     */
    public final List $live;
    public final List $upcoming;
    public final List $guide;
    public final androidx.compose.ui.focus.FocusRequester $watchFirst;
    public final Function1 $message;
    /**
     * Its value is read as a List; null shows the loading message in the fallback branch.
     */
    public final MutableState $guideReady$delegate;
    public final Function1 $showFinished;

    public ScheduleScreenContent(boolean[] $this_with, Function1 $localActivity$delegate, HashSet $favIds, Function1 $toggle, androidx.compose.ui.focus.FocusRequester $channelFirst, boolean $reloading$delegate, androidx.compose.ui.focus.FocusRequester $midFirst, androidx.compose.ui.focus.FocusRequester $bottomFirst, MutableState $sportFilter, MutableState $hubFilter, MutableState $channels$delegate, SportsViewModel $showFavs, List $live, List $upcoming, List $guide, androidx.compose.ui.focus.FocusRequester $watchFirst, Function1 $message, MutableState $guideReady$delegate, Function1 $showFinished) {
        this.$this_with = $this_with;
        this.$localActivity$delegate = $localActivity$delegate;
        this.$favIds = $favIds;
        this.$toggle = $toggle;
        this.$channelFirst = $channelFirst;
        this.$reloading$delegate = $reloading$delegate;
        this.$midFirst = $midFirst;
        this.$bottomFirst = $bottomFirst;
        this.$sportFilter = $sportFilter;
        this.$hubFilter = $hubFilter;
        this.$channels$delegate = $channels$delegate;
        this.$showFavs = $showFavs;
        this.$live = $live;
        this.$upcoming = $upcoming;
        this.$guide = $guide;
        this.$watchFirst = $watchFirst;
        this.$message = $message;
        this.$guideReady$delegate = $guideReady$delegate;
        this.$showFinished = $showFinished;
    }

    /**
     * Both entry points run the same body.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return combine(obj, obj2);
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Skips the whole body when the low two bits of the flags equal 2 and the composer allows
        // skipping. For example, flags 6 give 6 & 3 = 2. Content emitted earlier is kept.
        if ((((Number) obj2).intValue() & 3) == 2 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier companion = ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            Modifier background = ComposeModifiers.background(fillMaxSize, ColorSchemeKeys.a, bj0.a);
            // The key handler is remembered in its own group. It is rebuilt only on first
            // composition, when the slot still holds the EMPTY marker, or when a different
            // keyState array instance arrives.
            $composer.startReplaceGroup(-1157004826);
            boolean[] keyState = this.$this_with;
            boolean invalid = $composer.changedInstance(keyState);
            Object rememberedValue = $composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (invalid || rememberedValue == empty) {
                rememberedValue = new LambdaAdapter(5, keyState);
                $composer.updateRememberedValue(rememberedValue);
            }
            Function1 keyHandler = (Function1) rememberedValue;
            $composer.endReplaceGroup(false);
            Modifier onKeyEvent = androidx.compose.ui.input.key.a.b(background, keyHandler);
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = Alignment.START;
            androidx.compose.ui.Alignment.Horizontal columnAlignment = Alignment2.TOP;
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(columnArrangement, columnAlignment, $composer, 0);
            int compoundKeyHash = $composer.compoundHash;
            CompositionLocals locals = $composer.currentCompositionLocalScope();
            Modifier modifier = ComposedModifier.materialize($composer, onKeyEvent);
            ComposeOps factory = ComposeKeys.b;
            // The applier type is checked once and the result is reused before every later node.
            // Any other applier makes emission fail through ComposeErrors.E.
            boolean validApplier = $composer.applier instanceof ApplierNode;
            if (!validApplier) {
                ComposeErrors.E();
                throw null;
            }
            $composer.startReusableNode();
            // While inserting, a new node is built from the factory; on recomposition the node
            // already in this slot is reused.
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeSlot setMeasurePolicy = ComposeKeys.f;
            ComposerUpdater.set($composer, setMeasurePolicy, columnPolicy);
            ComposeSlot setCompositionLocals = ComposeKeys.e;
            ComposerUpdater.set($composer, setCompositionLocals, locals);
            ComposeSlot setCompositeKeyHash = ComposeKeys.g;
            // The key hash is written on insertion or when the remembered value no longer equals
            // the current compound hash, so an unchanged position skips the update.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                NodeSupport.updateCompositeKeyHash(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            ComposeSlot setModifier = ComposeKeys.d;
            ComposerUpdater.set($composer, setModifier, modifier);
            Modifier sidebarPad = SidebarKt.itemPadding;
            // The same value 20 is reused later for the fallback column's padding.
            float padding = 20;
            Modifier m = androidx.compose.foundation.layout.a.l(sidebarPad, 0.0F, 0.0F, 0.0F, padding, 7);
            SidebarKt.Sidebar("sports", this.$localActivity$delegate, m, null, $composer, 390, 8);
            // Second node: a row holding the sports sidebar and the content box, filling the
            // available size.
            MeasurePolicy rowMeasurePolicy = RowAlignment.rowPolicy(Alignment.CENTER_VERTICAL, Alignment2.CENTER_VERTICAL, $composer, 0);
            int compoundKeyHash2 = $composer.compoundHash;
            CompositionLocals locals2 = $composer.currentCompositionLocalScope();
            Modifier modifier2 = ComposedModifier.materialize($composer, fillMaxSize);
            if (!validApplier) {
                ComposeErrors.E();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set($composer, setMeasurePolicy, rowMeasurePolicy);
            ComposerUpdater.set($composer, setCompositionLocals, locals2);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash2)) {
                NodeSupport.updateCompositeKeyHash(compoundKeyHash2, $composer, compoundKeyHash2, setCompositeKeyHash);
            }
            ComposerUpdater.set($composer, setModifier, modifier2);
            MutableState sportFilter = this.$sportFilter;
            String sport = (String) sportFilter.getValue();
            MutableState channels = this.$channels$delegate;
            List hubGames = (List) channels.getValue();
            MutableState hubFilter = this.$hubFilter;
            // Only the exact string "hub" counts as hub mode here; any other filter value, "live"
            // and "favs" included, does not.
            boolean isHub = Intrinsics.areEqual((String) hubFilter.getValue(), "hub");
            androidx.compose.ui.focus.FocusRequester channelFirst = this.$channelFirst;
            boolean reloading = this.$reloading$delegate;
            androidx.compose.ui.focus.FocusRequester midFirst = this.$midFirst;
            androidx.compose.ui.focus.FocusRequester bottomFirst = this.$bottomFirst;
            // Outside hub mode this picks channelFirst; in hub mode it picks midFirst when
            // reloading is true and bottomFirst otherwise. For example, filter "live" with
            // reloading true still picks channelFirst.
            androidx.compose.ui.focus.FocusRequester focusRequester = !isHub ? channelFirst : reloading ? midFirst : bottomFirst;
            $composer.startReplaceGroup(-848893509);
            // The select handler captures both states, so it is rebuilt when either state object
            // differs from the one remembered. New values read through the same state objects do
            // not rebuild it.
            boolean invalidMemo$iv = $composer.changed(sportFilter) | $composer.changed(hubFilter);
            Object selectValue = $composer.rememberedValue();
            if (invalidMemo$iv || selectValue == empty) {
                selectValue = new FilterSelectHandler(sportFilter, hubFilter, 1);
                $composer.updateRememberedValue(selectValue);
            }
            Function1 onSelect = (Function1) selectValue;
            $composer.endReplaceGroup(false);
            $composer.startReplaceGroup(-848892270);
            // The hub handler depends only on hubFilter, so it has its own group and change check.
            boolean invalidMemo$iv2 = $composer.changed(hubFilter);
            Object hubValue = $composer.rememberedValue();
            if (invalidMemo$iv2 || hubValue == empty) {
                hubValue = new ChipFactory(22, hubFilter);
                $composer.updateRememberedValue(hubValue);
            }
            ValueProvider2 onHub = (ValueProvider2) hubValue;
            $composer.endReplaceGroup(false);
            SportsHubKt.SportsSidebar(sport, this.$favIds, hubGames, this.$toggle, focusRequester, onSelect, onHub, $composer, 0);
            // Third node: a box aligned to the top start that holds whichever content the hub
            // filter selects.
            MeasurePolicy boxMeasurePolicy = BoxLayout.rememberBoxPolicy(Alignment2.TOP_START, false);
            int compoundKeyHash3 = $composer.compoundHash;
            CompositionLocals locals3 = $composer.currentCompositionLocalScope();
            Modifier modifier3 = ComposedModifier.materialize($composer, fillMaxSize);
            if (!validApplier) {
                ComposeErrors.E();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerUpdater.set($composer, setMeasurePolicy, boxMeasurePolicy);
            ComposerUpdater.set($composer, setCompositionLocals, locals3);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash3)) {
                NodeSupport.updateCompositeKeyHash(compoundKeyHash3, $composer, compoundKeyHash3, setCompositeKeyHash);
            }
            ComposerUpdater.set($composer, setModifier, modifier3);
            String hubView = (String) hubFilter.getValue();
            // The filter is matched by hash code first and then by equals, so a different string
            // sharing a hash still falls through to the fallback branch.
            int hashCode = hubView.hashCode();
            // games starts as the live list; only the schedule path below replaces it.
            List games = this.$live;
            List upcoming = this.$upcoming;
            androidx.compose.ui.focus.FocusRequester watchFirst = this.$watchFirst;
            done:
            {
                // "live" and "schedule" share the game list below; "favs" and anything else are handled here.
                scheduleList:
                {
                    if (hashCode != -697920873) {
                        if (hashCode != 3135672) {
                            if (hashCode == 3322092 && hubView.equals("live")) {
                                break scheduleList;
                            }
                        } else if (hubView.equals("favs")) {
                            // Favourites branch: shows the favourite teams screen in its own
                            // group, then leaves the whole block, so no game list is drawn.
                            $composer.startReplaceGroup(1387550291);
                            List gameFavorites = (List) channels.getValue();
                            // The toggler's toggle method is wrapped as a click handler and
                            // remembered per toggler instance; a different toggler rebuilds it.
                            ProviderRegistry toggleFavorite = this.$showFavs.toggler;
                            $composer.startReplaceGroup(1387551344);
                            boolean invalidMemo$iv4 = $composer.changedInstance(toggleFavorite);
                            Object rememberedValue6 = $composer.rememberedValue();
                            if (invalidMemo$iv4 || rememberedValue6 == empty) {
                                rememberedValue6 = new ClickHandler(1, toggleFavorite, ProviderRegistry.class, "toggle", "toggle(Ljava/lang/String;)V", 0, 14);
                                $composer.updateRememberedValue(rememberedValue6);
                            }
                            ClickHandler toggleReference = (ClickHandler) rememberedValue6;
                            $composer.endReplaceGroup(false);
                            SportsHubKt.FavouriteTeamsScreen(gameFavorites, channelFirst, (Function1) toggleReference, $composer, 48);
                            $composer.endReplaceGroup(false);
                            break done;
                        }
                    } else if (hubView.equals("schedule")) {
                        break scheduleList;
                    }
                    // Fallback for filter values other than "live", "schedule" and "favs": a
                    // backdrop, then a padded column with the header and one status area.
                    $composer.startReplaceGroup(65006249);
                    SportsHubKt.SportsBackdrop(0, $composer);
                    Modifier paddedColumn = androidx.compose.foundation.layout.a.l(fillMaxSize, padding, 0.0F, 0.0F, 0.0F, 14);
                    MeasurePolicy col = ColumnPolicy.rememberSpec(columnArrangement, columnAlignment, $composer, 0);
                    int compoundKeyHash4 = $composer.compoundHash;
                    CompositionLocals locals4 = $composer.currentCompositionLocalScope();
                    Modifier modifier4 = ComposedModifier.materialize($composer, paddedColumn);
                    if (!validApplier) {
                        ComposeErrors.E();
                        throw null;
                    }
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerUpdater.set($composer, setMeasurePolicy, col);
                    ComposerUpdater.set($composer, setCompositionLocals, locals4);
                    if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), compoundKeyHash4)) {
                        NodeSupport.updateCompositeKeyHash(compoundKeyHash4, $composer, compoundKeyHash4, setCompositeKeyHash);
                    }
                    ComposerUpdater.set($composer, setModifier, modifier4);
                    $composer.startReplaceGroup(-1447153813);
                    // The reset handler depends only on sportFilter and is rebuilt when that state
                    // object changes.
                    boolean invalidMemo$iv18 = $composer.changed(sportFilter);
                    Object rememberedValue20 = $composer.rememberedValue();
                    if (invalidMemo$iv18 || rememberedValue20 == empty) {
                        rememberedValue20 = new CallbackLambda(15, sportFilter);
                        $composer.updateRememberedValue(rememberedValue20);
                    }
                    Function1 onReset = (Function1) rememberedValue20;
                    $composer.endReplaceGroup(false);
                    SportsHubKt.SportsHubHeader(bottomFirst, onReset, $composer, 6);
                    // Three outcomes, checked in order. A null guide value shows the loading text.
                    // A value with reloading false shows the empty text. A value with reloading
                    // true shows the surface with the live schedule content.
                    if ((List) this.$guideReady$delegate.getValue() == null) {
                        $composer.startReplaceGroup(-1447151899);
                        EmptyStateKt.EmptyState("Looking through your channels\u2026", $composer, 6);
                        $composer.endReplaceGroup(false);
                    } else if (!reloading) {
                        $composer.startReplaceGroup(-1447149011);
                        EmptyStateKt.EmptyState("Nothing on your services for this right now.\nGames appear here when a channel is named after a match-up, or its guide says one is on.", $composer, 6);
                        $composer.endReplaceGroup(false);
                    } else {
                        $composer.startReplaceGroup(-1447136587);
                        // The surface wraps LiveScheduleContent in a keyed composable lambda and
                        // passes it both filter states, the focus requesters, the finished-games
                        // callback and the raw live and upcoming lists.
                        ErrorUtils.Surface(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.f(companion, 1.0F), 6, 0.0F, 24, 0.0F, 10), null, false,
                                DrawInvalidator.composableLambda(1977302074, new LiveScheduleContent(midFirst, watchFirst, this.$showFinished, hubFilter, sportFilter, games, upcoming), $composer), $composer, 3078);
                        $composer.endReplaceGroup(false);
                    }
                    // Closes the padded column node and then the fallback group, the reverse of
                    // the order they were opened.
                    $composer.endReplaceGroup(true);
                    $composer.endReplaceGroup(false);
                    break done;
                }
                // Shared path for "live" and "schedule"; only the title and the list differ
                // between them.
                $composer.startReplaceGroup(1387553518);
                String listTitle = Intrinsics.areEqual((String) hubFilter.getValue(), "live") ? "Live Now" : "Full Schedule";
                // For schedule, the list is the upcoming games sorted by the comparator, followed
                // by the guide rows that are not hidden and have no link, in guide order. With 3
                // upcoming games and guide rows [visible without link, hidden, visible with link],
                // the list holds 4 items. For live, the unsorted live list is used.
                if (!Intrinsics.areEqual((String) hubFilter.getValue(), "live")) {
                    List sortedUpcoming = Collections2.sortedWith(upcoming, new ComparatorFactoryB(22));
                    ArrayList guideOnly = new ArrayList<>();
                    Iterator iterator = this.$guide.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        TileRow item = (TileRow) next;
                        if (!item.hidden && item.link == null) {
                            guideOnly.add(next);
                        }
                    }
                    games = Collections2.plus(sortedUpcoming, guideOnly);
                }
                $composer.startReplaceGroup(1387560400);
                Function1 onMessage = this.$message;
                boolean invalidMemo$iv7 = $composer.changed(onMessage);
                Object rememberedValue9 = $composer.rememberedValue();
                if (invalidMemo$iv7 || rememberedValue9 == empty) {
                    // The open handler is remembered per message function and rebuilt when a
                    // different function is passed.
                    rememberedValue9 = new PlayLambda(9, onMessage);
                    $composer.updateRememberedValue(rememberedValue9);
                }
                Function1 onOpen = (Function1) rememberedValue9;
                $composer.endReplaceGroup(false);
                SportsHubKt.GameList(listTitle, games, watchFirst, channelFirst, onOpen, $composer, 3072);
                $composer.endReplaceGroup(false);
            }
            // Closes the three nodes still open here, the outer column, the row and the box, so
            // every branch matches each start above.
            ComposerMemo.endGroups($composer, true, true, true);
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
