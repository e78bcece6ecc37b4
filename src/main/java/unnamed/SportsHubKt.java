/*
 * Builds the sports hub screens out of Compose pieces. SportsHubScreen gets a SportsViewModel and
 * collects its games and favourite team ids. It filters the games by the selected "all", sport or
 * "team:" key, splits them into live and upcoming lists, and hands everything to
 * ScheduleScreenContent along with a shared map of focus requesters. The smaller composables form
 * the tree beneath it: sidebar rows, league tiles, event tiles and cards built on FocusableTile,
 * headers, badges and team logos, all drawing on the static styles, colours and sizes set in the
 * class initializer. Each composable here tests the caller's changed word and either takes a
 * branch that only calls composer.U() or emits its layout, then hands an updater to the scope from
 * composer.v() when that scope is non-null. Remembered values are read back with composer.P() and
 * rebuilt only when the empty marker comes back or a listed input check reports true, so
 * filtering, gradients and callbacks are not recomputed on every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.welremex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * An abstract class with no instance state, used only through its static composables, helpers and
 * the constants set once by the static initializer below.
 */
public abstract class SportsHubKt {
    /**
     * Ordered key/label pairs read in two places: SportsSidebar emits one entry per pair in this
     * order, and SportHeaderRow looks up the label whose key (Pair2.s) matches event.sport. The
     * keys are the same strings SportsHubScreen compares event.sport against, so adding a pair
     * adds a sidebar entry and a header label at once.
     */
    public static final List sportLeagues;
    /**
     * Subset shown as tiles in SportsHubHeader, in this order; the tile at index 0 receives the
     * caller's firstTileFocus requester, so the first pair here decides which tile that requester
     * is attached to.
     */
    public static final List featuredLeagues;
    /**
     * Background of the LiveBadge pill, used for both the small badge in card headers and the
     * large one in section headers.
     */
    public static final long liveBadgeColor;
    /**
     * FocusableTile uses this one shape both to clip the tile and for its outline, so the fill and
     * the border always share the same corners.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape cornerRadius;
    /**
     * Shared by FocusableTile for unfocused outlines and by the card and sidebar dividers, so
     * changing it restyles all of them together.
     */
    public static final long dimColor;
    /**
     * These text styles are derived once from Typography base styles; callers copy them further
     * with TextStyle2.a. For example, FeedInfoRow shrinks captionStyle for its badge and
     * SidebarItem shrinks bodyStyle in compact rows.
     */
    public static final androidx.compose.ui.text.TextStyle titleStyle;
    public static final androidx.compose.ui.text.TextStyle subtitleStyle;
    public static final androidx.compose.ui.text.TextStyle captionStyle;
    public static final androidx.compose.ui.text.TextStyle bodyStyle;
    public static final androidx.compose.ui.text.TextStyle displayStyle;
    public static final androidx.compose.ui.text.TextStyle detailStyle;
    /**
     * Reused by GameList both as the gap between grid cells and inside the grid height it
     * computes.
     */
    public static final float contentPadding;
    public static final float liveTileHeight;
    /**
     * Height unit for one grid row in GameList, which sizes its grid to three of these plus two
     * gaps.
     */
    public static final float eventTileHeight;
    /**
     * SportsHubScreen provides this as LocalBringIntoViewSpec around all of its content, so every
     * scroll container below it receives this one value.
     */
    public static final androidx.compose.foundation.gestures.BringIntoViewSpec bringIntoViewSpec;

    static {
        // For the fight entry the key and label differ. SportHeaderRow does not take a fight
        // event's label from this table, and it shows an empty label for "other" even though that
        // pair carries text.
        Pair2[] pairs = {
                new Pair2("nfl", "NFL"),
                new Pair2("nhl", "NHL"),
                new Pair2("nba", "NBA"),
                new Pair2("mlb", "MLB"),
                new Pair2("fight", "UFC"),
                new Pair2("other", "More Sports")
        };
        List leagues = ListUtils.h0(pairs);
        sportLeagues = leagues;
        // Leaves out the two keys that SportsSidebar shows only when games for them exist, so the
        // header tiles stay fixed while the sidebar may grow.
        Pair2[] pairs2 = {
                new Pair2("nfl", "NFL"),
                new Pair2("nhl", "NHL"),
                new Pair2("nba", "NBA"),
                new Pair2("fight", "UFC")
        };
        featuredLeagues = ListUtils.h0(pairs2);
        liveBadgeColor = CoroutinesRoom.d(4293207595L);
        cornerRadius = CornerShapes.b(12);
        dimColor = CoroutinesRoom.c(872415231);
        androidx.compose.ui.text.TextStyle headlineBase = Typography.a;
        int titleSp = 30;
        long titleSize = CollectionsKt.i(titleSp);
        // copy mask that keeps font size and font weight overrides
        int sizeAndWeightMask = 16777209;
        androidx.compose.ui.text.font.FontWeight boldWeight = FontWeightHolder.y;
        titleStyle = TextStyle2.a(headlineBase, 0L, titleSize, boldWeight, null, null, 0L, 0L, null, null, sizeAndWeightMask);
        // subtitleStyle shares boldWeight and sizeAndWeightMask with titleStyle; only the base
        // style and the size argument (21 instead of 30) differ.
        int subtitleSp = 21;
        long subtitleSize = CollectionsKt.i(subtitleSp);
        subtitleStyle = TextStyle2.a(Typography.e, 0L, subtitleSize, boldWeight, null, null, 0L, 0L, null, null, sizeAndWeightMask);
        // captionStyle, displayStyle and detailStyle pass a null weight together with
        // sizeOnlyMask, so each keeps the weight of its own Typography base and takes only the new
        // size.
        int captionSp = 12;
        // copy mask that keeps only the font size override
        int sizeOnlyMask = 16777213;
        long captionSize = CollectionsKt.i(captionSp);
        captionStyle = TextStyle2.a(Typography.i, 0L, captionSize, null, null, null, 0L, 0L, null, null, sizeOnlyMask);
        int bodySp = 14;
        long bodySize = CollectionsKt.i(bodySp);
        // bodyStyle is the base for SidebarItem labels and the sidebar's favourites header; both
        // change only its size, so this medium weight carries through to them.
        androidx.compose.ui.text.font.FontWeight mediumWeight = FontWeightHolder.w;
        bodyStyle = TextStyle2.a(Typography.d, 0L, bodySize, mediumWeight, null, null, 0L, 0L, null, null, sizeAndWeightMask);
        int displaySp = 30;
        long displaySize = CollectionsKt.i(displaySp);
        displayStyle = TextStyle2.a(Typography.b, 0L, displaySize, null, null, null, 0L, 0L, null, null, sizeOnlyMask);
        int detailSp = 20;
        long detailSize = CollectionsKt.i(detailSp);
        detailStyle = TextStyle2.a(Typography.c, 0L, detailSize, null, null, null, 0L, 0L, null, null, sizeOnlyMask);
        // With contentPadding 10 and eventTileHeight 106, the grid in GameList comes to 3 × 106 +
        // 2 × 10 = 338 high.
        contentPadding = 10;
        liveTileHeight = 152;
        eventTileHeight = 106;
        bringIntoViewSpec = DrawInvalidator.DEFAULT_BRING_INTO_VIEW_SPEC;
    }

    /**
     * Mixes a team's accent colour with a fixed second colour. For each of the three components
     * read with ColorUtils.h, g and e, the accent is weighted by strength and the fixed colour by
     * 1 − strength. For instance, an accent component of 0.8 against a fixed component of 0.1
     * gives 0.8 × 0.38 + 0.1 × 0.62 = 0.366. The three sums are rebuilt into an sRGB colour, and
     * eventBackground uses the result for both end stops of a team gradient.
     */
    public static final long blendTowardsBlack(int accentArgb) {
        // OR-ing in 0xFF000000 turns on the top eight bits, so inputs 0x00336699 and 0x80336699
        // are treated exactly like 0xFF336699, whatever top byte the caller supplies.
        long color = CoroutinesRoom.c(accentArgb | 0xFF000000);
        long color2 = CoroutinesRoom.d(4279046422L);
        // Raising strength moves the result toward the accent: at 0 every team would get the fixed
        // colour, and at 1 the unmixed accent.
        float strength = 0.38f;
        float componentLerp = (float) ColorUtils.h(color) * strength;
        float componentLerpInverse = (1f - strength) * (float) ColorUtils.h(color2);
        float componentLerpSum = componentLerp + componentLerpInverse;

        float componentLerpG = (float) ColorUtils.g(color) * strength;
        float componentLerpInverseG = (1f - strength) * (float) ColorUtils.g(color2);
        float componentLerpSumG = componentLerpG + componentLerpInverseG;

        float componentLerpE = (float) ColorUtils.e(color) * strength;
        float componentLerpInverseE = (1f - strength) * (float) ColorUtils.e(color2);
        float componentLerpSumE = componentLerpE + componentLerpInverseE;

        // Alpha is fixed rather than taken from either input, so every gradient stop built from
        // this value is opaque.
        float alpha = 1.0f;
        return CoroutinesRoom.b(componentLerpSum, componentLerpSumG, componentLerpSumE, alpha, androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
    }

    /**
     * Shows a title, a count-and-back hint, and then either an empty-state message or a
     * four-column lazy grid of games, keeping a last-focused id per title. The changed word holds
     * one three-bit slot per parameter: title in bits 1–3, games 4–6, itemFocusRequester 7–9,
     * gridFocusRequester 10–12 and onGameSelected 13–15. A slot the caller left at zero is filled
     * with the 4 or the 2 value, chosen by composer.g or composer.i.
     */
    public static final void GameList(String title, List games, androidx.compose.ui.focus.FocusRequester itemFocusRequester, androidx.compose.ui.focus.FocusRequester gridFocusRequester, Function1 onGameSelected, Composer composer, int changed) {
        composer.c0(1087589351);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(games) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(itemFocusRequester) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(gridFocusRequester) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.i(onGameSelected) ? 16384 : 8192;
        }
        // 9363 is 0x2493: bit 0 plus the lowest bit of each of the five slots. Equality with 9362
        // (0x2492) holds only when every slot carries its 2 value and bit 0 is clear; any slot
        // holding 4 has that low bit off and sends control into the layout branch.
        if ((dirty & 9363) == 9362 && composer.F()) {
            composer.U();
        } else {
            composer.a0(496271766);
            Object remembered = composer.P();
            EmptyMarker emptyMarker = ComposerMarkers.a;
            // restoreFocusRequester is a requester separate from the caller's itemFocusRequester;
            // both the focus effect and LazyGameListContent below receive this same object.
            androidx.compose.ui.focus.FocusRequester restoreFocusRequester = (androidx.compose.ui.focus.FocusRequester) (remembered == emptyMarker ? StringFormat.e(composer) : remembered);
            composer.r(false);
            Object[] inputs = {title};
            composer.a0(496280826);
            Object initializer = composer.P();
            if (initializer == emptyMarker) {
                initializer = new DefaultValueProvider(27);
                composer.k0(initializer);
            }
            ValueProvider2 initialValue = (ValueProvider2) initializer;
            composer.r(false);
            // lastFocusedId is created with title as its only input and DefaultValueProvider(27)
            // for its start value. Its value is later read as a nullable String, and null stands
            // for no recorded game.
            MutableState lastFocusedId = (MutableState) ComposeStateUtil.s(inputs, null, initialValue, composer, 3072, 6);
            composer.a0(496282603);
            // titleBits == 4 means the title slot holds its 4 value. In that case
            // shouldRestoreFocus is rebuilt, so moving to another list recomputes the restore flag
            // from that list's lastFocusedId.
            int titleBits = dirty & 14;
            int titleChanged = titleBits == 4 ? 1 : 0;
            Object restoreValue = composer.P();
            if (titleChanged != 0 || restoreValue == emptyMarker) {
                // The flag starts true only when a last-focused id exists at creation. On a visit
                // with no recorded id there is nothing to restore, so it starts false.
                restoreValue = StateHolders.x((String) lastFocusedId.getValue() != null, cf.l0);
                composer.k0(restoreValue);
            }
            MutableState shouldRestoreFocus = (MutableState) restoreValue;
            composer.r(false);
            Boolean gamesEmpty = games.isEmpty();
            composer.a0(496285923);
            // The effect object is rebuilt when any of the games, shouldRestoreFocus or
            // lastFocusedId checks reports true, so it always holds the current list and both
            // state objects. The title and the emptiness flag are passed alongside it to
            // CoroutinesRoom.n.
            boolean effectChanged = composer.i(games) | composer.g(shouldRestoreFocus) | composer.g(lastFocusedId);
            Object effectValue = composer.P();
            if (effectChanged || effectValue == emptyMarker) {
                GameListEffect gameListEffect = new GameListEffect(games, restoreFocusRequester, shouldRestoreFocus, lastFocusedId, null);
                composer.k0(gameListEffect);
                effectValue = gameListEffect;
            }
            Combiner focusEffect = (Combiner) effectValue;
            composer.r(false);
            CoroutinesRoom.n(title, gamesEmpty, focusEffect, composer);

            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            Modifier columnModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c, 26, 0.0F, 24, 0.0F, 10);

            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.b, cf.G, composer, 0);
            int keyHash = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = BitUtils.T(composer, columnModifier);

            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            // Emitting a node needs composer.a to be an ApplierNode. Otherwise ComposeErrors.E()
            // is called, and should it return, throw null raises a NullPointerException, so
            // nothing below runs. The same guard comes before every node emitted in this class.
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }

            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }

            ResultKt.q(composer, ComposeKeys.f, columnPolicy);
            ResultKt.q(composer, ComposeKeys.e, localMap);

            ComposeSlot setKeyHash = ComposeKeys.g;
            // The key hash is written only when composer.O is set or the value read back differs
            // from keyHash, so an unchanged hash is never rewritten; every node in this class
            // repeats this step.
            if (composer.O || !Preconditions.h(composer.P(), keyHash)) {
                StringFormat.r(keyHash, composer, keyHash, setKeyHash);
            }

            ResultKt.q(composer, ComposeKeys.d, materialized);

            // Title
            Modifier titleModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 14, 0.0F, 0.0F, 13);
            // titleBits forwards the title's own slot so the text call can reuse the comparison
            // already made here; 432 (0x1B0) sets the text call's next two slots to 3.
            TextComposable.b(title, titleModifier, ColorSchemeKeys.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SportsHubKt.titleStyle, composer, titleBits | 432, 1572864, 65528);

            // Back hint
            String summary = games.size() + " " + (games.size() == 1 ? "game" : "games") + "   \u00b7   \u21a9 Back to Sports Hub";
            Modifier summaryModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 0.0F, 0.0F, 10, 7);
            androidx.compose.ui.text.TextStyle summaryStyle = TextStyle2.a(Typography.i, 0L, CollectionsKt.i(13), null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.b(summary, summaryModifier, ColorSchemeKeys.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, summaryStyle, composer, 432, 0, 65528);

            // Games grid
            if (games.isEmpty()) {
                composer.a0(1346358455);
                EmptyStateKt.EmptyState("Nothing here right now.", composer, 6);
                composer.r(false);
            } else {
                composer.a0(-1212483632);
                // The column count is fixed at 4 whatever the available width, so the full-width
                // modifier below is shared among four columns.
                androidx.compose.foundation.lazy.grid.GridCells.Fixed cells = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(4);
                Modifier fullWidth = androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F);
                // The grid height is capped at three rows: 3 × 106 + 2 × 10 = 338. Rows past that
                // lie beyond the fixed height inside the lazy grid. The focusGroup together with
                // gridFocusRequester gives the caller one handle on the whole grid.
                float rowsHeight = eventTileHeight * 3;
                float spacing = SportsHubKt.contentPadding;
                Modifier gridModifier = ComposeModifiers.focusGroup(androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.c.h(fullWidth, 2 * spacing + rowsHeight), gridFocusRequester));
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = AlignmentCompanion.g(spacing);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = AlignmentCompanion.g(spacing);
                composer.a0(1346368262);
                // (dirty & 0x380) == 256 means the itemFocusRequester slot holds its 4 value, and
                // (0xE000 & dirty) == 16384 means the same for onGameSelected. Together with the
                // three object checks, this decides when the grid content object is replaced.
                boolean contentChanged = composer.i(games) | (dirty & 0x380) == 256 | composer.g(shouldRestoreFocus) | composer.g(lastFocusedId) | (0xe000 & dirty) == 16384;
                Object contentValue = composer.P();
                if (contentChanged || contentValue == emptyMarker) {
                    // The content gets the same restoreFocusRequester, shouldRestoreFocus and
                    // lastFocusedId objects that the focus effect above holds, so both work from
                    // one shared record of the last focused game; the trailing 2 is passed as is.
                    LazyGameListContent gridContent = new LazyGameListContent(games, restoreFocusRequester, itemFocusRequester, shouldRestoreFocus, lastFocusedId, onGameSelected, 2);
                    composer.k0(gridContent);
                    contentValue = gridContent;
                }
                Function1 gridItems = (Function1) contentValue;
                composer.r(false);
                LazyKt.m(cells, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, gridItems, composer, 1769472);
                composer.r(false);
            }

            composer.r(true);
        }

        // composer.v() can return null, and then nothing is handed on. Otherwise the updater
        // carries all five arguments and the caller's own changed word, not the computed dirty
        // word.
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new GameListUpdater(title, games, itemFocusRequester, gridFocusRequester, onGameSelected, changed);
        }
    }

    /**
     * Paints a full-width, 190-high box with the hub backdrop image filling it and a gradient box
     * laid over it. With no parameters to track, the whole changed word is the only test: any
     * nonzero value sends control into the drawing branch.
     */
    public static final void SportsBackdrop(int changed, Composer composer) {
        composer.c0(2123021951);
        if (changed == 0 && composer.F()) {
            composer.U();
        } else {
            CachedBitmap backdrop = WelreMexComponents.loadCachedImage(R.drawable.sports_hub_backdrop, composer, true);
            Modifier boxModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(ModifierCompanion.b, 1.0F), 190);
            MeasurePolicy boxPolicy = BoxComposables.e(cf.u, false);
            int keyHash = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = BitUtils.T(composer, boxModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, boxPolicy);
            ResultKt.q(composer, ComposeKeys.e, localMap);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), keyHash)) {
                StringFormat.r(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, materialized);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            androidx.compose.ui.layout.ContentScale cropScale = ContentScales.a;
            // The image is emitted before the gradient box, and a box draws later children over
            // earlier ones, so the fade covers the image; swapping the two calls would hide the
            // fade behind the picture.
            BitUtils.image(backdrop, fillMaxSize, null, cropScale, 0, composer, 28080, 224);
            // fade the lower part of the backdrop into the background
            Float fadeStart = 0.55F;
            long transparent = ColorUtils.f;
            ColorUtils startColor = new ColorUtils(transparent);
            Pair2 startStop = new Pair2(fadeStart, startColor);
            // Between 0.55 and 1.0 of the height the overlay runs from ColorUtils.f to
            // ColorSchemeKeys.a. On this 190-high box the fade starts about 104.5 down and reaches
            // the end colour at the bottom edge.
            Float fadeEnd = 1.0F;
            long background = ColorSchemeKeys.a;
            ColorUtils endColor = new ColorUtils(background);
            BoxComposables.a(ComposeModifiers.background(fillMaxSize, ContentScaling.verticalGradient(new Pair2[]{startStop, new Pair2(fadeEnd, endColor)})), composer, 6);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new IntRestartLambda(changed, 24);
        }
    }

    /**
     * Header line for event cards: a league icon, a 7-wide gap, a league or sport label, a
     * weighted spacer and, when showLive holds, a LiveBadge at the right end. Bit 4 of defaults
     * means large was omitted; its slot is then set to 0x180 and large becomes false.
     */
    public static final void SportHeaderRow(TileRow event, boolean showLive, boolean large, Composer composer, int changed, int defaults) {
        composer.c0(342940305);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(showLive) ? 32 : 16;
        }
        int largeDefault = defaults & 4;
        if (largeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(large) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the lowest bit of the three slots; 2 + 16 + 128 = 146 is required.
        // The 0x180 set for an omitted large has bit 7 on, so a defaulted large never forces the
        // layout branch by itself.
        if ((dirty & 0x93) == 146 && composer.F()) {
            composer.U();
        } else {
            if (largeDefault != 0) {
                large = false;
            }
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            Modifier rowModifier = androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = RowLayouts.b(AlignmentCompanion.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = BitUtils.T(composer, rowModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            Object match = null;
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, rowPolicy);
            ResultKt.q(composer, ComposeKeys.e, localMap);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), keyHash)) {
                StringFormat.r(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, materialized);
            boolean isFight = Preconditions.h(event.sport, "fight");
            String league = event.league;
            String sport = event.sport;
            // A fight event whose league is not "ufc" gets the icon name "glove", which LeagueIcon
            // never loads remotely and draws with its "fight" fallback. Every other event passes
            // its sport key straight through.
            LeagueIcon(isFight && !Preconditions.h(league, "ufc") ? "glove" : sport, 20, composer, 48);
            SpacerComposables.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 7));
            String label;
            // Label rules: a fight event shows its league upper-cased with Locale.ROOT, so the
            // casing does not follow the device locale, or "FIGHT" when league is null. An "other"
            // event shows an empty label. Any other sport shows the sportLeagues label for its
            // key, or empty text when no pair matches or the label is null.
            if (Preconditions.h(sport, "fight")) {
                if (league != null) {
                    label = league.toUpperCase(Locale.ROOT);
                } else {
                    label = "FIGHT";
                }
            } else if (!Preconditions.h(sport, "other")) {
                // A linear search that stops at the first pair whose key matches sport, so if
                // sportLeagues held a key twice, the earlier label would win.
                Iterator iterator = sportLeagues.iterator();
                while (iterator.hasNext()) {
                    Object candidate = iterator.next();
                    if (Preconditions.h(((Pair2) candidate).s, sport)) {
                        match = candidate;
                        break;
                    }
                }
                Pair2 entry = (Pair2) match;
                if (entry != null) {
                    label = (String) entry.t;
                    if (label == null) {
                        label = "";
                    }
                } else {
                    label = "";
                }
            } else {
                label = "";
            }
            androidx.compose.ui.text.TextStyle labelStyle = TextStyle2.a(Typography.g, 0L, 0L, null, null, null, CollectionsKt.h(0.5), 0L, null, null, 16777087);
            TextComposable.b(label, null, ColorSchemeKeys.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 384, 3072,
                    57338);
            if (!(1.0F > 0.0)) {
                String message = StringFormat.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weighted spacer takes all leftover width in the full-width row, pushing the
            // optional badge to the far end; without it the badge would sit right after the label.
            SpacerComposables.e(composer, new LayoutWeightElement(RangeUtils.e(1.0F, Float.MAX_VALUE), true));
            composer.a0(481454182);
            if (showLive) {
                // dirty >> 6 & 0xE moves large's slot from bits 7–9 to bits 1–3, the slot
                // LiveBadge checks for large. For a defaulted large, 0x180 >> 6 = 6.
                LiveBadge(dirty >> 6 & 0xe, composer, large);
            }
            composer.r(false);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new SportLabelUpdater(event, showLive, large, changed, defaults);
        }
    }

    /**
     * Lets the user pick one of four league chips and toggle teams of that league in an
     * eight-column grid. The chip choice lives in selectedLeague, which starts from
     * DefaultValueProvider(26). The teams list is looked up again only when the league value's
     * check reports true, and the grid content is replaced when the teams, favouriteIds or
     * onToggleTeam checks report a change.
     */
    public static final void FavouriteTeamsScreen(List favouriteIds, androidx.compose.ui.focus.FocusRequester screenFocusRequester, Function1 onToggleTeam, Composer composer, int changed) {
        composer.c0(580370008);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composer.i(favouriteIds) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composer.g(screenFocusRequester) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? partialDirty | (composer.i(onToggleTeam) ? 256 : 128) : partialDirty;
        if ((dirty & 0x93) == 146 && composer.F()) {
            composer.U();
        } else {
            Object[] inputs = new Object[0];
            composer.a0(738052938);
            Object initializer = composer.P();
            EmptyMarker emptyMarker = ComposerMarkers.a;
            if (initializer == emptyMarker) {
                initializer = new DefaultValueProvider(26);
                composer.k0(initializer);
            }
            ValueProvider2 initialLeague = (ValueProvider2) initializer;
            composer.r(false);
            // Typed as State but created as MutableState. The chip actions built below receive
            // this same object and so can change the league, which in turn drives the teams
            // lookup.
            State selectedLeague = (MutableState) ComposeStateUtil.s(inputs, null, initialLeague, composer, 3072, 6);
            composer.a0(738054286);
            Object rememberedFocus = composer.P();
            androidx.compose.ui.focus.FocusRequester firstChipFocus = (androidx.compose.ui.focus.FocusRequester) (rememberedFocus == emptyMarker ? StringFormat.e(composer) : rememberedFocus);
            composer.r(false);
            kotlin.Unit unit = UnitValue.a;
            composer.a0(738056045);
            Object effectValue = composer.P();
            if (effectValue == emptyMarker) {
                // Built only on the first pass, since no input is checked, and launched with Unit
                // as its key. It holds firstChipFocus, which the loop below attaches to the "nfl"
                // chip.
                effectValue = new FocusRequestEffect(firstChipFocus, null);
                composer.k0(effectValue);
            }
            Combiner focusEffect = (Combiner) effectValue;
            composer.r(false);
            CoroutinesRoom.m(composer, focusEffect, unit);
            String leagueValue = (String) selectedLeague.getValue();
            composer.a0(738057510);
            boolean leagueChanged = composer.g(leagueValue);
            Object teamsValue = composer.P();
            // Teams are looked up for the selected league. A league missing from
            // TeamDirectory.teamsByLeague gives kotlin.collections.EmptyList.INSTANCE and an empty grid.
            if (leagueChanged || teamsValue == emptyMarker) {
                List catalogTeams = (List) TeamDirectory.teamsByLeague.get((String) selectedLeague.getValue());
                teamsValue = catalogTeams == null ? kotlin.collections.EmptyList.INSTANCE : catalogTeams;
                composer.k0(teamsValue);
            }
            List leagueTeams = (List) teamsValue;
            composer.r(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            Modifier columnModifier = ComposeModifiers.focusGroup(androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.c,
                    26, 0.0F, 24, 0.0F, 10), screenFocusRequester));
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.b, cf.G, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnMaterialized = BitUtils.T(composer, columnModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeSlot setPolicy = ComposeKeys.f;
            ResultKt.q(composer, setPolicy, columnPolicy);
            ComposeSlot setLocals = ComposeKeys.e;
            ResultKt.q(composer, setLocals, columnLocals);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), columnKeyHash)) {
                StringFormat.r(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeSlot setModifier = ComposeKeys.d;
            ResultKt.q(composer, setModifier, columnMaterialized);
            TextComposable.b("Favourite Teams", androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13), ColorSchemeKeys.h, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SportsHubKt.titleStyle, composer, 438, 1572864, 65528);
            androidx.compose.ui.text.TextStyle hintStyle = TextStyle2.a(Typography.i, 0L, CollectionsKt.i(13), null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.b("OK adds or removes a team. Their games come first, and they get their own entry in the menu.   \u00b7   \u21a9 Back to Sports Hub",
                    null, ColorSchemeKeys.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, hintStyle, composer, 390, 3072,
                    57338);
            float chipSpacing = 8;
            Modifier rowModifier = ComposeModifiers.focusGroup(androidx.compose.foundation.layout.a.j(modifierCompanion, 0.0F, chipSpacing, 1));
            MeasurePolicy rowPolicy = RowLayouts.b(AlignmentCompanion.g(chipSpacing), cf.D, composer, 6);
            int rowKeyHash = composer.P;
            CompositionLocals rowLocals = composer.n();
            Modifier rowMaterialized = BitUtils.T(composer, rowModifier);
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, setPolicy, rowPolicy);
            ResultKt.q(composer, setLocals, rowLocals);
            if (composer.O || !Preconditions.h(composer.P(), rowKeyHash)) {
                StringFormat.r(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ResultKt.q(composer, setModifier, rowMaterialized);
            composer.a0(-2046105692);
            // This chip list is built afresh on each pass and, unlike featuredLeagues, includes
            // "mlb". Each chip is a FocusableTile whose PairAction binds the chip's key to
            // selectedLeague.
            for (Pair2 league : (List<Pair2>) ListUtils.h0(new Pair2[]{new Pair2("nfl", "NFL"), new Pair2("nhl", "NHL"),
                    new Pair2("nba", "NBA"), new Pair2("mlb", "MLB")})) {
                String leagueKey = (String) league.s;
                String leagueName = (String) league.t;
                composer.a0(-2046102452);
                Object chipFocusValue = composer.P();
                if (chipFocusValue == emptyMarker) {
                    chipFocusValue = StringFormat.e(composer);
                }
                androidx.compose.ui.focus.FocusRequester chipFocus = (androidx.compose.ui.focus.FocusRequester) chipFocusValue;
                composer.r(false);
                composer.a0(-2046100739);
                // The select action is replaced when the selectedLeague or the chip-key check
                // reports true; the 29 is passed through as is.
                boolean selectChanged = composer.g(selectedLeague) | composer.g(leagueKey);
                Object selectValue = composer.P();
                if (selectChanged || selectValue == emptyMarker) {
                    selectValue = new PairAction(leagueKey, 29, selectedLeague);
                    composer.k0(selectValue);
                }
                ValueProvider2 onSelectLeague = (ValueProvider2) selectValue;
                composer.r(false);
                // The "nfl" chip uses firstChipFocus in place of its own requester, so the
                // one-time effect above targets it; if that key were removed from the list,
                // firstChipFocus would be attached to no chip.
                if (Preconditions.h(leagueKey, "nfl")) {
                    chipFocus = firstChipFocus;
                }
                // Chips are 76 × 34. The background switches between two fixed colours by
                // comparing selectedLeague with the chip key; the first literal is also the colour
                // of a selected, unfocused SidebarItem. defaults 8 marks the brush as omitted, so
                // FocusableTile paints this colour, and 24576 (0x6000) sets the content slot.
                FocusableTile(onSelectLeague, androidx.compose.foundation.layout.c.o(androidx.compose.ui.focus.a.b(modifierCompanion, chipFocus), 76, 34),
                        CoroutinesRoom.d(Preconditions.h((String) selectedLeague.getValue(), leagueKey) ? 4280035856L : 4279375645L), null,
                        DrawInvalidator.O(-2006362067, new LeagueChipContent(leagueKey, leagueName, selectedLeague, 3), composer), composer, 24576, 8);
            }
            composer.r(false);
            composer.r(true);
            // Unlike GameList, this grid has no fixed height. It spans the full width in eight
            // columns with gaps of 8.
            androidx.compose.foundation.lazy.grid.GridCells.Fixed cells = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(8);
            Modifier gridModifier = ComposeModifiers.focusGroup(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F));
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = AlignmentCompanion.g(chipSpacing);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = AlignmentCompanion.g(chipSpacing);
            composer.a0(1597300955);
            // (dirty & 0x380) == 256 tests whether the onToggleTeam slot holds its 4 value; the
            // content object is replaced when that test or the leagueTeams or favouriteIds check
            // reports true.
            boolean contentChanged = composer.i(leagueTeams) | composer.i(favouriteIds) | (dirty & 0x380) == 256;
            Object contentValue = composer.P();
            if (contentChanged || contentValue == emptyMarker) {
                contentValue = new FavouriteGridContent(leagueTeams, favouriteIds, onToggleTeam, 6);
                composer.k0(contentValue);
            }
            Function1 gridItems = (Function1) contentValue;
            composer.r(false);
            LazyKt.m(cells, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false, gridItems, composer, 1769520);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ThreeArgUpdater(favouriteIds, screenFocusRequester, onToggleTeam, changed, 11);
        }
    }

    /**
     * Row holding a "screen" icon, a feed count and an optional quality badge, laid out through
     * the caller's modifier. FeaturedEventCard gives it weight 1 in its footer, and
     * EventCardContent gives it a top padding of 6.
     */
    public static final void FeedInfoRow(TileRow event, Modifier modifier, Composer composer, int changed) {
        composer.c0(-1797213116);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composer.i(event) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        // 0x13 covers bit 0 and the low bits of the event and modifier slots; 18 (0x12) means both
        // carry their 2 value, and the row is then not emitted.
        if ((((changed & 0x30) == 0 ? partialDirty | (composer.g(modifier) ? 32 : 16) : partialDirty) & 0x13) == 18 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = RowLayouts.b(AlignmentCompanion.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = BitUtils.T(composer, modifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, rowPolicy);
            ResultKt.q(composer, ComposeKeys.e, localMap);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), keyHash)) {
                StringFormat.r(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, materialized);
            long mutedColor = ColorSchemeKeys.i;
            ResultKt.c("screen", mutedColor, 14, null, composer, 438);
            SpacerComposables.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 6));
            int feedCount = event.feedCount;
            // Singular only for exactly one: 1 gives "1 feed", 0 gives "0 feeds" and 3 gives "3
            // feeds".
            String feedsLabel = feedCount == 1 ? "1 feed" : feedCount + " feeds";
            androidx.compose.ui.text.TextStyle baseStyle = SportsHubKt.captionStyle;
            TextComposable.b(feedsLabel, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, baseStyle, composer, 384, 1575936,
                    57338);
            Object qualityLookup = CardRegistry.lock;
            // A missing registry entry yields 0, which falls below both thresholds and leads to
            // event.qualityLabel.
            CardEntry quality = CardRegistry.find(event.resolutionKey);
            int height;
            if (quality != null) {
                height = quality.width;
            } else {
                height = 0;
            }
            String badge;
            // Thresholds apply to the number read from the entry's width field: 2160 or 2000 gives
            // "4K", 1920 or 720 gives "HD", and 480 gives event.qualityLabel. When that label is
            // null, no badge is drawn at all.
            if (height >= 2000) {
                badge = "4K";
            } else if (height >= 720) {
                badge = "HD";
            } else {
                badge = event.qualityLabel;
            }
            composer.a0(-606904721);
            if (badge != null) {
                SpacerComposables.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 8));
                androidx.compose.ui.text.TextStyle badgeStyle = TextStyle2.a(baseStyle, 0L, CollectionsKt.i(10), FontWeightHolder.x, null, null, 0L, 0L, null, null, 16777209);
                long textColor = ColorSchemeKeys.h;
                float borderWidth = 1;
                // The badge text gets a 1-wide outline in mutedColor with a 3-radius shape, set
                // against the brighter ColorSchemeKeys.h text colour.
                TextComposable.b(badge, androidx.compose.foundation.layout.a.i(h70.h(modifierCompanion, borderWidth, mutedColor, CornerShapes.b(3)), 4, borderWidth), textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 384, 0, 65528);
            }
            composer.r(false);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new TwoArgUpdater(event, modifier, changed, 8);
        }
    }

    /**
     * Large card body: a header with a live badge, a matchup row, a 1-high divider, and a footer
     * with feed info and a "Watch Live" pill. The matchup row shows the home badge, a score column
     * and the away badge when teams exist; otherwise it shows a weighted MatchupTitle.
     */
    public static final void FeaturedEventCard(TileRow event, Composer composer, int changed) {
        composer.c0(1547051962);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            float horizontalPadding = 12;
            Modifier columnModifier = androidx.compose.foundation.layout.a.i(fillMaxSize, horizontalPadding, 9);
            androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = AlignmentCompanion.b;
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(topArrangement, cf.G, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnMaterialized = BitUtils.T(composer, columnModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeSlot setPolicy = ComposeKeys.f;
            ResultKt.q(composer, setPolicy, columnPolicy);
            ComposeSlot setLocals = ComposeKeys.e;
            ResultKt.q(composer, setLocals, columnLocals);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), columnKeyHash)) {
                StringFormat.r(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeSlot setModifier = ComposeKeys.d;
            ResultKt.q(composer, setModifier, columnMaterialized);
            RowScopeHolder columnScope = ColumnScopeHolder.a;
            int eventBits = dirty & 0xe;
            // 0x1B0 sets the showLive and large slots to 3 (bits 4–5 and 7–8), so SportHeaderRow's
            // own checks for those two arguments are skipped; the event's slot bits are forwarded
            // from dirty, and defaults 0 keeps the large value passed here.
            SportHeaderRow(event, true, true, composer, eventBits | 0x1b0, 0);
            Modifier matchupModifier = StringFormat.A(columnScope, androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F));
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = AlignmentCompanion.a;
            MeasurePolicy matchupPolicy = RowLayouts.b(startArrangement, centerVertically, composer, 48);
            int matchupKeyHash = composer.P;
            CompositionLocals matchupLocals = composer.n();
            Modifier matchupMaterialized = BitUtils.T(composer, matchupModifier);
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, setPolicy, matchupPolicy);
            ResultKt.q(composer, setLocals, matchupLocals);
            if (composer.O || !Preconditions.h(composer.P(), matchupKeyHash)) {
                StringFormat.r(matchupKeyHash, composer, matchupKeyHash, setKeyHash);
            }
            ResultKt.q(composer, setModifier, matchupMaterialized);
            RowScopeHolder rowScope = RowScopeHolder.a;
            Pair2 teams = event.teams;
            if (teams != null) {
                composer.a0(491161565);
                Team homeTeam = (Team) teams.s;
                float badgeSize = 50;
                // Both badges get weight 1 while the score column gets none, so the badges split
                // the width left over after the score text and the score stays centred between
                // them.
                TeamBadge(homeTeam, badgeSize, rowScope.a(1.0F, true), composer, 48);
                MeasurePolicy scorePolicy = ColumnPolicy.rememberSpec(topArrangement, cf.H, composer, 48);
                int scoreKeyHash = composer.P;
                CompositionLocals scoreLocals = composer.n();
                Modifier scoreMaterialized = BitUtils.T(composer, modifierCompanion);
                if (!hasApplier) {
                    ComposeErrors.E();
                    throw null;
                }
                composer.e0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                ResultKt.q(composer, setPolicy, scorePolicy);
                ResultKt.q(composer, setLocals, scoreLocals);
                if (composer.O || !Preconditions.h(composer.P(), scoreKeyHash)) {
                    StringFormat.r(scoreKeyHash, composer, scoreKeyHash, setKeyHash);
                }
                ResultKt.q(composer, setModifier, scoreMaterialized);
                ScheduledEvent score = event.score;
                // A score in state "pre" is treated as no score, so upcoming games show "VS" and
                // no status line even when a ScheduledEvent is present.
                if (score == null || Preconditions.h(score.state, "pre")) {
                    score = null;
                }
                Object awayTeam = teams.t;
                String scoreText;
                if (score != null) {
                    // Scores are looked up by "league:abbreviation": a team with league L and
                    // abbreviation AB is asked for as "L:AB", the same id form that
                    // isFavouriteEvent and the team filter in SportsHubScreen use. With scores 3
                    // and 1 the text reads "3 – 1".
                    int homeScore = score.scoreFor(homeTeam.league + ":" + homeTeam.abbreviation);
                    Team away = (Team) awayTeam;
                    scoreText = homeScore + " \u2013 " + score.scoreFor(away.league + ":" + away.abbreviation);
                } else {
                    scoreText = "VS";
                }
                TextComposable.b(scoreText, null, ColorSchemeKeys.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SportsHubKt.displayStyle, composer, 384,
                        1572864, 65530);
                composer.a0(-1874593728);
                if (score != null) {
                    String detail = score.detail;
                    // The status line appears only for a started game whose detail makes
                    // StringTools.c0 return false; it is passed through formatStatus to swap the
                    // two halves of an "A - B" detail.
                    if (!StringTools.c0(detail)) {
                        String status = formatStatus(detail);
                        androidx.compose.ui.text.TextStyle statusStyle = TextStyle2.a(Typography.g, 0L, 0L, null, null, null, CollectionsKt.i(0), 0L, null, null, 16777087);
                        TextComposable.b(status, null, ColorSchemeKeys.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, statusStyle, composer,
                                384, 3072, 57338);
                    }
                }
                composer.r(false);
                composer.r(true);
                TeamBadge((Team) awayTeam, badgeSize, rowScope.a(1.0F, true), composer, 48);
                composer.r(false);
            } else {
                composer.a0(-399773831);
                // 0x30 sets the large slot to 3 next to the forwarded event bits, and defaults 0
                // keeps the weighted modifier given here.
                MatchupTitle(event, true, rowScope.a(1.0F, true), composer, eventBits | 0x30, 0);
                composer.r(false);
            }
            composer.r(true);
            Modifier dividerModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F), 1);
            androidx.compose.ui.graphics.Shape rectangle = bj0.a;
            BoxComposables.a(ComposeModifiers.background(dividerModifier, SportsHubKt.dimColor, rectangle), composer, 6);
            Modifier footerWidth = androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F);
            float topPadding;
            // One value, 6, serves as both the footer's top padding and the gap between the play
            // icon and the "Watch Live" text.
            float iconGap = topPadding = 6;
            Modifier footerModifier = androidx.compose.foundation.layout.a.l(footerWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            MeasurePolicy footerPolicy = RowLayouts.b(startArrangement, centerVertically, composer, 48);
            int footerKeyHash = composer.P;
            CompositionLocals footerLocals = composer.n();
            Modifier footerMaterialized = BitUtils.T(composer, footerModifier);
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, setPolicy, footerPolicy);
            ResultKt.q(composer, setLocals, footerLocals);
            if (composer.O || !Preconditions.h(composer.P(), footerKeyHash)) {
                StringFormat.r(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            ResultKt.q(composer, setModifier, footerMaterialized);
            // FeedInfoRow takes weight 1 and fills the left side of the footer, so the pill that
            // follows ends up at the right.
            FeedInfoRow(event, rowScope.a(1.0F, true), composer, eventBits);
            // The pill is clipped to a 7-radius shape before its background is applied, so the
            // fill follows the rounded outline.
            Modifier buttonModifier = androidx.compose.foundation.layout.a.i(ComposeModifiers.background(Preconditions.s(modifierCompanion, CornerShapes.b(7)), ColorSchemeKeys.e,
                    rectangle), horizontalPadding, 5);
            MeasurePolicy buttonPolicy = RowLayouts.b(startArrangement, centerVertically, composer, 48);
            int buttonKeyHash = composer.P;
            CompositionLocals buttonLocals = composer.n();
            Modifier buttonMaterialized = BitUtils.T(composer, buttonModifier);
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, setPolicy, buttonPolicy);
            ResultKt.q(composer, setLocals, buttonLocals);
            if (composer.O || !Preconditions.h(composer.P(), buttonKeyHash)) {
                StringFormat.r(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            ResultKt.q(composer, setModifier, buttonMaterialized);
            long buttonContentColor = ColorSchemeKeys.g;
            ResultKt.c("play", buttonContentColor, 11, null, composer, 438);
            SpacerComposables.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, iconGap));
            TextComposable.b("Watch Live", null, buttonContentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    TextStyle2.a(Typography.g, 0L, 0L, null, null, null, CollectionsKt.i(0), 0L, null, null, 16777087), composer, 390, 3456, 53242);
            ComposerMemo.endGroups(composer, true, true, true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new EventCardUpdater(event, changed, 0);
        }
    }

    /**
     * Shared tile used by league tiles, chips and event tiles. It clips to cornerRadius and fills
     * with brush when one is given, or with background otherwise. h70.h gets borderWidth 2.5 and
     * ColorSchemeKeys.e while focused, or 1 and dimColor otherwise, and onClick goes to
     * DrawInvalidator.Z with the tile's own remembered interaction source. The focused flag read
     * from that source is also passed to content as a Boolean.
     */
    public static final void FocusableTile(ValueProvider2 onClick, Modifier modifier, long background, Brush brush, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.c0(176805276);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // Bit 4 of defaults means background was omitted and is replaced by a fixed colour; bit 8
        // means brush was omitted and becomes null. LeagueTile and the chips pass 8 with a colour.
        // The event tiles pass 4 with 0L and a brush, and since the brush wins, the substituted
        // colour is never painted for them.
        int backgroundDefault = defaults & 4;
        if (backgroundDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(background) ? 256 : 128;
        }
        int brushDefault = defaults & 8;
        Brush brushValue;
        if (brushDefault != 0) {
            dirty |= 0xc00;
            brushValue = brush;
        } else if ((changed & 0xc00) == 0) {
            brushValue = brush;
            dirty |= composer.g(brush) ? 2048 : 1024;
        } else {
            brushValue = brush;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(content) ? 16384 : 8192;
        }
        // The same 0x2493/9362 test as in GameList over five slots. The 0x180 and 0xC00 values set
        // for omitted arguments have their low slot bits on, so defaulting does not force the
        // layout branch.
        if ((dirty & 0x2493) == 9362 && composer.F()) {
            composer.U();
        } else {
            if (backgroundDefault != 0) {
                background = CoroutinesRoom.d(4279375645L);
            }
            if (brushDefault != 0) {
                brushValue = null;
            }
            composer.a0(1403640147);
            Object remembered = composer.P();
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == ComposerMarkers.a ? StringFormat.f(composer) : remembered);
            composer.r(false);
            State focused = AnimationHelpers.collectIsFocusedAsState(interactionSource, composer, 6);
            androidx.compose.foundation.shape.RoundedCornerShape shape = SportsHubKt.cornerRadius;
            Modifier clipped = Preconditions.s(modifier, shape);
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            // A non-null brush takes precedence over background; when both are given, only the
            // brush is painted.
            Modifier filled = clipped.i(brushValue != null ? ComposeModifiers.background(modifierCompanion, brushValue)
                    : ComposeModifiers.background(modifierCompanion, background, bj0.a));
            float borderWidth;
            if ((Boolean) focused.getValue()) {
                borderWidth = (float) 2.5;
            } else {
                borderWidth = 1;
            }
            // The outline uses the same shape as the clip, and its colour reads the same focused
            // state as its width, so thickness and colour always change together.
            Modifier clickable = DrawInvalidator.Z(h70.h(filled, borderWidth, ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.e : dimColor, shape), interactionSource, onClick, true);
            MeasurePolicy boxPolicy = BoxComposables.e(cf.u, false);
            int keyHash = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = BitUtils.T(composer, clickable);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, boxPolicy);
            ResultKt.q(composer, ComposeKeys.e, localMap);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), keyHash)) {
                StringFormat.r(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, materialized);
            Boolean focusedValue = (Boolean) focused.getValue();
            focusedValue.getClass();
            // content.m receives focusedValue first, so content's own slot (bits 13–15) is shifted
            // down by 9 into bits 4–6, its second slot; with the 0x6000 callers pass, 0x6000 >> 9
            // & 0x70 = 0x30.
            content.m(focusedValue, composer, dirty >> 9 & 0x70);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            // Both background and brushValue are handed on after defaulting: the fixed colour when
            // bit 4 was set, and null when bit 8 was set.
            recomposeScope.d = new TileUpdater(onClick, modifier, background, brushValue, content, changed, defaults);
        }
    }

    /**
     * A 92-high header row: a weighted column with the title and tagline on the left, then a focus
     * group of tiles from featuredLeagues with gaps of 8. Each tile's click object binds its
     * league key to onOpenLeague through KeyCallback.
     */
    public static final void SportsHubHeader(androidx.compose.ui.focus.FocusRequester firstTileFocus, Function1 onOpenLeague, Composer composer, int changed) {
        composer.c0(-668539968);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composer.g(firstTileFocus) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        int dirty = (changed & 0x30) == 0 ? partialDirty | (composer.i(onOpenLeague) ? 32 : 16) : partialDirty;
        // 0x13 with 18: both the focus-requester slot and the callback slot must carry their 2
        // value for the header to be left out.
        if ((dirty & 0x13) == 18 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            Modifier rowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierCompanion,
                    1.0F), 92), 0.0F, 10, 24, 0.0F, 9);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = RowLayouts.b(AlignmentCompanion.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            CompositionLocals rowLocals = composer.n();
            Modifier rowMaterialized = BitUtils.T(composer, rowModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeSlot setPolicy = ComposeKeys.f;
            ResultKt.q(composer, setPolicy, rowPolicy);
            ComposeSlot setLocals = ComposeKeys.e;
            ResultKt.q(composer, setLocals, rowLocals);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), rowKeyHash)) {
                StringFormat.r(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeSlot setModifier = ComposeKeys.d;
            ResultKt.q(composer, setModifier, rowMaterialized);
            if (!(1.0F > 0.0)) {
                String message = StringFormat.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Weight 1 gives the title column all the width the tiles do not need, so the tile row
            // sits at the right end of the header.
            Modifier titleColumnModifier = androidx.compose.foundation.layout.a.l(new LayoutWeightElement(RangeUtils.e(1.0F, Float.MAX_VALUE), true),
                    6, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.b, cf.G, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnMaterialized = BitUtils.T(composer, titleColumnModifier);
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, setPolicy, columnPolicy);
            ResultKt.q(composer, setLocals, columnLocals);
            if (composer.O || !Preconditions.h(composer.P(), columnKeyHash)) {
                StringFormat.r(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ResultKt.q(composer, setModifier, columnMaterialized);
            TextComposable.b("Sports Hub", null, ColorSchemeKeys.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SportsHubKt.titleStyle, composer,
                    390, 1572864, 65530);
            androidx.compose.ui.text.TextStyle taglineStyle = TextStyle2.a(Typography.i, 0L, CollectionsKt.i(13), null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.b("Live games, upcoming matchups and your favourite teams", null, ColorSchemeKeys.i, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 1, 0, null, taglineStyle, composer, 390, 3072, 57338);
            composer.r(true);
            // The tiles are wrapped in their own focus group, separate from the title column
            // beside them.
            Modifier tilesModifier = ComposeModifiers.focusGroup(modifierCompanion);
            MeasurePolicy tilesPolicy = RowLayouts.b(AlignmentCompanion.g(8), cf.D, composer, 6);
            int tilesKeyHash = composer.P;
            CompositionLocals tilesLocals = composer.n();
            Modifier tilesMaterialized = BitUtils.T(composer, tilesModifier);
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, setPolicy, tilesPolicy);
            ResultKt.q(composer, setLocals, tilesLocals);
            if (composer.O || !Preconditions.h(composer.P(), tilesKeyHash)) {
                StringFormat.r(tilesKeyHash, composer, tilesKeyHash, setKeyHash);
            }
            ResultKt.q(composer, setModifier, tilesMaterialized);
            composer.a0(-442371703);
            Iterator iterator = SportsHubKt.featuredLeagues.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    ListUtils.l0();
                    throw null;
                }
                Pair2 league = (Pair2) next;
                String leagueKey = (String) league.s;
                String leagueName = (String) league.t;
                // Only the first tile gets firstTileFocus; the others use the bare companion
                // modifier.
                Modifier tileModifier = index == 0 ? androidx.compose.ui.focus.a.b(modifierCompanion, firstTileFocus) : modifierCompanion;
                composer.a0(875486963);
                // (dirty & 0x70) == 32 means onOpenLeague's slot holds its 4 value, which forces
                // every tile's click object to be rebuilt around the new callback.
                boolean callbackChanged = (dirty & 0x70) == 32;
                boolean clickChanged = composer.g(leagueKey) | callbackChanged;
                Object clickValue = composer.P();
                if (clickChanged || clickValue == ComposerMarkers.a) {
                    clickValue = new KeyCallback(2, leagueKey, onOpenLeague);
                    composer.k0(clickValue);
                }
                ValueProvider2 onTileClick = (ValueProvider2) clickValue;
                composer.r(false);
                LeagueTile(leagueKey, leagueName, tileModifier, onTileClick, composer, 0);
                index = nextIndex;
            }
            ComposerMemo.endGroups(composer, false, true, true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new HeaderUpdater(firstTileFocus, onOpenLeague, changed, 1);
        }
    }

    /**
     * A 184-wide, full-height column of SidebarItems in a fixed order: "All Sports", the visible
     * leagues, a divider, a favourites header, one row per favourite team, another divider and
     * "Manage Favourites". Each row's requester comes from focusRequesterFor under the key "all",
     * the league key, "team:" plus the team id, or "manage". These are the same keys
     * SportsHubScreen passes to focusRequesterFor when it picks the requester for the current
     * selection.
     */
    public static final void SportsSidebar(String selectedKey, Set availableSports, List favouriteIds, Function1 focusRequesterFor, androidx.compose.ui.focus.FocusRequester contentFocus, Function1 onSelect, ValueProvider2 onManageFavourites, Composer composer, int changed) {
        composer.c0(-1558247997);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(selectedKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(availableSports) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(favouriteIds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(focusRequesterFor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(contentFocus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onSelect) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onManageFavourites) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the low bit of all seven slots; 599186 is 0x92492, reached only
        // when every slot carries its 2 value.
        if ((dirty & 0x92493) == 599186 && composer.F()) {
            composer.U();
        } else {
            composer.a0(1832488512);
            boolean favouritesChanged = composer.g(favouriteIds);
            Object remembered = composer.P();
            EmptyMarker emptyMarker = ComposerMarkers.a;
            // Favourite ids are resolved against TeamDirectory.teamList, keeping the order of
            // favouriteIds. Ids with no catalogue entry are dropped silently, and a duplicate id
            // adds its entry twice.
            if (favouritesChanged || remembered == emptyMarker) {
                ArrayList entries = new ArrayList<>();
                remembered = entries;
                for (String favouriteId : (List<String>) favouriteIds) {
                    // Each id restarts a linear scan of TeamDirectory.teamList, so one rebuild
                    // costs the number of favourites times the catalogue size; the rebuild happens
                    // only when the favouriteIds check reports true.
                    ListIterator iterator = TeamDirectory.teamList.listIterator(0);
                    Object found;
                    do {
                        ListIterator cursor = (ListIterator) iterator;
                        if (!cursor.hasNext()) {
                            found = null;
                            break;
                        }
                        found = cursor.next();
                    } while (!Preconditions.h(((TeamEntry) found).id, favouriteId));
                    TeamEntry entry = (TeamEntry) found;
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
                composer.k0(remembered);
            }
            List favouriteTeams = (List) remembered;
            composer.r(false);
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            Modifier sidebarSize = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.q(modifierCompanion, 184), 1.0F);
            long sidebarBackground = ColorUtils.b(0.6F, ColorSchemeKeys.b);
            androidx.compose.ui.graphics.Shape rectangle = bj0.a;
            Modifier withBackground = ComposeModifiers.background(sidebarSize, sidebarBackground, rectangle);
            float spacing = 8;
            Modifier padded = androidx.compose.foundation.layout.a.j(withBackground, spacing, 0.0F, 2);
            composer.a0(1832512685);
            Object focusPropertiesValue = composer.P();
            if (focusPropertiesValue == emptyMarker) {
                focusPropertiesValue = new IndexedLambda(5);
                composer.k0(focusPropertiesValue);
            }
            Function1 focusProperties = (Function1) focusPropertiesValue;
            composer.r(false);
            Modifier columnModifier = androidx.compose.foundation.layout.a.j(Hg0.y(ComposeModifiers.focusGroup(androidx.compose.ui.focus.a.a(padded,
                    focusProperties)), Hg0.t(composer)), 0.0F, 14, 1);
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.b, cf.G, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnMaterialized = BitUtils.T(composer, columnModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, columnPolicy);
            ResultKt.q(composer, ComposeKeys.e, columnLocals);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), columnKeyHash)) {
                StringFormat.r(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, columnMaterialized);
            composer.Y(791524087, "all");
            boolean allSelected = Preconditions.h(selectedKey, "all");
            // focusRequesterFor is called on every pass. In SportsHubScreen it wraps one HashMap
            // that is read back from the same slot on every pass.
            androidx.compose.ui.focus.FocusRequester allFocus = (androidx.compose.ui.focus.FocusRequester) focusRequesterFor.invoke("all");
            composer.a0(791526720);
            // onSelect occupies slot 5 (bits 16–18), and 131072 is its 4 value there; every click
            // object in the sidebar is rebuilt when onSelect's slot holds 4.
            int onSelectBits = dirty & 0x70000;
            int onSelectChanged = onSelectBits == 131072 ? 1 : 0;
            Object allClickValue = composer.P();
            if (onSelectChanged != 0 || allClickValue == emptyMarker) {
                allClickValue = new CallbackLambda(16, onSelect);
                composer.k0(allClickValue);
            }
            ValueProvider2 onAllClick = (ValueProvider2) allClickValue;
            composer.r(false);
            // dirty << 3 moves contentFocus from slot 4 (bits 13–15) to slot 5 (bits 16–18), the
            // slot SidebarItem gives its sixth parameter, contentFocus; the mask then keeps only
            // those bits.
            int shiftedDirty = dirty << 3;
            int contentFocusBits = shiftedDirty & 0x70000;
            // 0xD86 sets the label, iconName and team slots to 3 because those arguments are
            // constants here; defaults 64 marks compact as omitted, so this row is not compact.
            SidebarItem("All Sports", allSelected, "all", null, allFocus, contentFocus, false, onAllClick, composer, contentFocusBits | 0xd86, 64);
            composer.r(false);
            composer.a0(791527968);
            Iterator iterator = sportLeagues.iterator();
            while (iterator.hasNext()) {
                composer.a0(-1232412741);
                Pair2 league = (Pair2) iterator.next();
                String leagueKey = (String) league.s;
                String leagueName = (String) league.t;
                // MLB and other sports only appear when there are games for them
                if (!availableSports.contains(leagueKey) && (Preconditions.h(leagueKey, "mlb") || Preconditions.h(leagueKey, "other"))) {
                    composer.r(false);
                    continue;
                }
                composer.Y(791534716, leagueKey);
                // A league row counts as selected only when selectedKey matches its key exactly;
                // "all" and "team:" keys never select a league row.
                boolean leagueSelected = Preconditions.h(selectedKey, leagueKey);
                androidx.compose.ui.focus.FocusRequester leagueFocus = (androidx.compose.ui.focus.FocusRequester) focusRequesterFor.invoke(leagueKey);
                composer.a0(791536636);
                boolean clickChanged = onSelectBits == 131072 | composer.g(leagueKey);
                Object clickValue = composer.P();
                if (clickChanged || clickValue == emptyMarker) {
                    clickValue = new KeyCallback(1, leagueKey, onSelect);
                    composer.k0(clickValue);
                }
                ValueProvider2 onLeagueClick = (ValueProvider2) clickValue;
                composer.r(false);
                // 0xC00 sets the constant null team's slot to 3; label and iconName vary per
                // league and are left for SidebarItem to check.
                SidebarItem(leagueName, leagueSelected, leagueKey, null, leagueFocus, contentFocus, false, onLeagueClick, composer, contentFocusBits | 0xc00, 64);
                composer.r(false);
                composer.r(false);
            }
            composer.r(false);
            composer.Y(791537895, "div1");
            // Each divider is 1 high across the column, inset by spacing (8) on both axes and
            // painted in dimColor; the second divider repeats the same measures.
            Modifier dividerWidth = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.a.i(modifierCompanion, spacing, spacing), 1.0F);
            float dividerHeight = 1;
            Modifier divider = androidx.compose.foundation.layout.c.h(dividerWidth, dividerHeight);
            long dividerColor = SportsHubKt.dimColor;
            BoxComposables.a(ComposeModifiers.background(divider, dividerColor, rectangle), composer, 6);
            composer.r(false);
            composer.Y(791542373, "favhead");
            Modifier headerModifier = androidx.compose.foundation.layout.a.i(modifierCompanion, 10, 6);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy headerPolicy = RowLayouts.b(AlignmentCompanion.a, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            CompositionLocals headerLocals = composer.n();
            Modifier headerMaterialized = BitUtils.T(composer, headerModifier);
            ComposeStatics.b.getClass();
            ComposeOps headerFactory = ComposeKeys.b;
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(headerFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, headerPolicy);
            ResultKt.q(composer, ComposeKeys.e, headerLocals);
            ComposeSlot headerSetKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), headerKeyHash)) {
                StringFormat.r(headerKeyHash, composer, headerKeyHash, headerSetKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, headerMaterialized);
            ResultKt.c("star", ColorSchemeKeys.e, 18, null, composer, 438);
            SpacerComposables.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, spacing));
            long headerTextSize = CollectionsKt.i(13);
            androidx.compose.ui.text.TextStyle headerStyle = TextStyle2.a(SportsHubKt.bodyStyle, 0L, headerTextSize, null, null, null, 0L, 0L, null, null, 16777213);
            TextComposable.b("Favourite Teams", null, ColorSchemeKeys.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, headerStyle,
                    composer, 390, 3456, 53242);
            composer.r(true);
            composer.r(false);
            composer.a0(791555644);
            for (TeamEntry entry : (List<TeamEntry>) favouriteTeams) {
                composer.Y(791556171, "team:" + entry.id);
                composer.a0(791557400);
                String teamId = entry.id;
                boolean idChanged = composer.g(teamId);
                Object teamValue = composer.P();
                // The Team is rebuilt only when the teamId check reports true, capturing the
                // colour, league, first abbreviation and a short name derived from displayName
                // once per id.
                if (idChanged || teamValue == emptyMarker) {
                    // The first abbreviation is read with get(0), so every favourite entry must
                    // have at least one; an empty list would throw IndexOutOfBoundsException.
                    String abbreviation = (String) entry.abbreviations.get(0);
                    char[] separators = {' '};
                    String shortName = CollectionOps.F0(StringTools.m0(entry.displayName, separators, 0, 6), " ", null, null, new IndexedLambda(6), 30);
                    int teamColor = entry.color();
                    String teamLeague = entry.league;
                    teamValue = new Team(teamColor, teamLeague, abbreviation, shortName);
                    composer.k0(teamValue);
                }
                Team team = (Team) teamValue;
                composer.r(false);
                String teamName = team.name;
                // Selection and focus use "team:" plus entry.id. The team filter in
                // SportsHubScreen compares the text after "team:" with "league:abbreviation", so
                // the highlight and the filter agree only when the id has that form.
                boolean teamSelected = Preconditions.h(selectedKey, "team:" + teamId);
                androidx.compose.ui.focus.FocusRequester teamFocus = (androidx.compose.ui.focus.FocusRequester) focusRequesterFor.invoke("team:" + teamId);
                composer.a0(791564841);
                // Rebuilt when onSelect's slot holds its 4 value or the entry check reports true;
                // PairAction binds onSelect to this entry, and the 28 is passed as is.
                boolean clickChanged = onSelectBits == 131072 | composer.i(entry);
                Object clickValue = composer.P();
                if (clickChanged || clickValue == emptyMarker) {
                    clickValue = new PairAction(onSelect, 28, entry);
                    composer.k0(clickValue);
                }
                ValueProvider2 onTeamClick = (ValueProvider2) clickValue;
                composer.r(false);
                // 0x180 sets the constant null iconName's slot to 3, so SidebarItem takes its
                // team-logo branch for this row.
                SidebarItem(teamName, teamSelected, null, team, teamFocus, contentFocus, false, onTeamClick, composer, contentFocusBits | 0x180, 64);
                composer.r(false);
            }
            composer.r(false);
            composer.Y(791566439, "div2");
            BoxComposables.a(ComposeModifiers.background(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.a.i(modifierCompanion,
                    spacing, spacing), 1.0F), dividerHeight), dividerColor, rectangle), composer, 6);
            composer.r(false);
            composer.Y(791570636, "manage");
            SidebarItem("Manage Favourites", false, "gear", null, (androidx.compose.ui.focus.FocusRequester) focusRequesterFor.invoke("manage"), contentFocus, true, onManageFavourites, composer,
                    contentFocusBits | 0x180db6 | shiftedDirty & 0x1c00000, 0);
            composer.r(false);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new SidebarUpdater(selectedKey, availableSports, favouriteIds, focusRequesterFor, contentFocus, onSelect, onManageFavourites, changed);
        }
    }

    /**
     * An 82 × 68 FocusableTile painted with a fixed colour and filled by LeagueTileContent for the
     * given key and name.
     */
    public static final void LeagueTile(String leagueKey, String leagueName, Modifier modifier, ValueProvider2 onClick, Composer composer, int changed) {
        composer.c0(217537367);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(leagueKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(leagueName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.F()) {
            composer.U();
        } else {
            // dirty >> 9 & 0xE moves onClick's slot (bits 10–12) to FocusableTile's slot 0, and
            // 0x6180 sets the background and content slots to 3. defaults 8 leaves brush null, so
            // the fixed colour is what gets painted.
            FocusableTile(onClick, androidx.compose.foundation.layout.c.o(modifier, 82, 68), CoroutinesRoom.d(3423606043L), null,
                    DrawInvalidator.O(1465753279, new LeagueTileContent(leagueKey, 3, leagueName), composer), composer, dirty >> 9 & 0xe | 0x6180, 8);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new LeagueTileUpdater(leagueKey, leagueName, modifier, onClick, changed, 4);
        }
    }

    /**
     * A square box of the given size showing a remote league logo over a fallback icon; the
     * fallback stays until logoLoaded becomes true. "fight" loads the fight logo, and a key such
     * as "k" loads assetBaseUrl + "/league/k.webp". "other" and "glove" never load an image, so
     * their fallback is permanent.
     */
    public static final void LeagueIcon(String sport, float size, Composer composer, int changed) {
        String iconName = sport;
        composer.c0(-2006432764);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composer.g(sport) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((((changed & 0x30) == 0 ? partialDirty | (composer.d(size) ? 32 : 16) : partialDirty) & 0x13) == 18 && composer.F()) {
            composer.U();
        } else {
            String fightIcon = "fight";
            String logoUrl = Preconditions.h(sport, "fight") ? StringFormat.j(Team.assetBaseUrl, "/fight/ufc.webp") : Team.assetBaseUrl + "/league/" + sport + ".webp";
            composer.a0(1400402748);
            boolean urlChanged = composer.g(logoUrl);
            Object remembered = composer.P();
            EmptyMarker emptyMarker = ComposerMarkers.a;
            if (urlChanged || remembered == emptyMarker) {
                // A new false flag is created whenever the URL check reports true, so a logo that
                // finished loading for one sport does not hide the fallback for the next.
                remembered = StateHolders.x(Boolean.FALSE, cf.l0);
                composer.k0(remembered);
            }
            MutableState logoLoaded = (MutableState) remembered;
            composer.r(false);
            Modifier boxModifier = androidx.compose.foundation.layout.c.n(ModifierCompanion.b, size);
            MeasurePolicy boxPolicy = BoxComposables.e(cf.y, false);
            int keyHash = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = BitUtils.T(composer, boxModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, boxPolicy);
            ResultKt.q(composer, ComposeKeys.e, localMap);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), keyHash)) {
                StringFormat.r(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, materialized);
            composer.a0(-292357002);
            // fallback icon until the league logo has loaded
            if (!(Boolean) logoLoaded.getValue()) {
                // The fallback is drawn at 0.8 of the box size, so 20 gives 16. "glove" is drawn
                // with the icon name "fight"; every other key uses its own name.
                ResultKt.c(!Preconditions.h(sport, "glove") ? iconName : fightIcon, ColorSchemeKeys.h, 0.8F * size, null, composer, 48);
            }
            composer.r(false);
            composer.a0(-292353483);
            // No remote image is requested for "other" or "glove"; for every other key the
            // callback built around logoLoaded goes to RemoteImages.withCallback.
            if (!Preconditions.h(sport, "other") && !Preconditions.h(sport, "glove")) {
                FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
                composer.a0(-292348059);
                boolean stateChanged = composer.g(logoLoaded);
                Object callbackValue = composer.P();
                if (stateChanged || callbackValue == emptyMarker) {
                    callbackValue = new StateFlagLambda(logoLoaded, 14);
                    composer.k0(callbackValue);
                }
                Function1 onLoaded = (Function1) callbackValue;
                composer.r(false);
                RemoteImages.withCallback(logoUrl, null, fillMaxSize, onLoaded, composer, 432);
            }
            composer.r(false);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new LeagueIconUpdater(sport, size, changed);
        }
    }

    /**
     * Compact card body: a small header with a live badge, a centred block with logos, score and a
     * status or title line, a divider and the feed row. Events without a team pair get
     * MatchupTitle in place of the logo block.
     */
    public static final void EventCardContent(TileRow event, Composer composer, int changed) {
        composer.c0(1416883988);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            float padding = 9;
            Modifier columnModifier = androidx.compose.foundation.layout.a.i(fillMaxSize, padding, padding);
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.b, cf.G, composer, 0);
            int columnKeyHash = composer.P;
            CompositionLocals columnLocals = composer.n();
            Modifier columnMaterialized = BitUtils.T(composer, columnModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            boolean hasApplier = composer.a instanceof ApplierNode;
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ComposeSlot setPolicy = ComposeKeys.f;
            ResultKt.q(composer, setPolicy, columnPolicy);
            ComposeSlot setLocals = ComposeKeys.e;
            ResultKt.q(composer, setLocals, columnLocals);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), columnKeyHash)) {
                StringFormat.r(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeSlot setModifier = ComposeKeys.d;
            ResultKt.q(composer, setModifier, columnMaterialized);
            RowScopeHolder columnScope = ColumnScopeHolder.a;
            // 0x30 sets showLive's slot to 3; defaults 4 tells SportHeaderRow that large was
            // omitted, so the header is built small.
            int eventBits = dirty & 0xe | 0x30;
            SportHeaderRow(event, true, false, composer, eventBits, 4);
            Modifier centerModifier = StringFormat.A(columnScope, androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F));
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = cf.H;
            MeasurePolicy centerPolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.c, centerHorizontally, composer, 54);
            int centerKeyHash = composer.P;
            CompositionLocals centerLocals = composer.n();
            Modifier centerMaterialized = BitUtils.T(composer, centerModifier);
            if (!hasApplier) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, setPolicy, centerPolicy);
            ResultKt.q(composer, setLocals, centerLocals);
            if (composer.O || !Preconditions.h(composer.P(), centerKeyHash)) {
                StringFormat.r(centerKeyHash, composer, centerKeyHash, setKeyHash);
            }
            ResultKt.q(composer, setModifier, centerMaterialized);
            Pair2 teams = event.teams;
            if (teams != null) {
                composer.a0(811863796);
                ScheduledEvent score = event.score;
                ScheduledEvent liveScore;
                // A score is kept only once its state is past "pre", so upcoming games fall
                // through to "vs".
                if (score != null && !Preconditions.h(score.state, "pre")) {
                    liveScore = score;
                } else {
                    liveScore = null;
                }
                Object awayTeam = teams.t;
                Object homeTeam = teams.s;
                String scoreText;
                if (liveScore != null) {
                    Team home = (Team) homeTeam;
                    int homeScore = liveScore.scoreFor(home.league + ":" + home.abbreviation);
                    Team away = (Team) awayTeam;
                    // This uses a plain hyphen, unlike the en dash in FeaturedEventCard: scores 3
                    // and 1 give "3-1".
                    scoreText = homeScore + "-" + liveScore.scoreFor(away.league + ":" + away.abbreviation);
                } else {
                    scoreText = "vs";
                }
                // longer score texts get smaller logos and text
                Pair2 sizing;
                // The text length picks a size tier. Up to 3 characters ("vs", "3-1") keeps
                // 34-wide logos and scale 1. Up to 5 ("10-7", "21-14") uses 27 and 0.84. Anything
                // longer ("110-102") uses 21 and 0.68.
                if (scoreText.length() <= 3) {
                    DpValue logoDp = new DpValue(34);
                    Float textScale = 1.0F;
                    sizing = new Pair2(logoDp, textScale);
                } else if (scoreText.length() <= 5) {
                    DpValue logoDp = new DpValue(27);
                    Float textScale = 0.84F;
                    sizing = new Pair2(logoDp, textScale);
                } else {
                    DpValue logoDp = new DpValue(21);
                    Float textScale = 0.68F;
                    sizing = new Pair2(logoDp, textScale);
                }
                float logoSize = ((DpValue) sizing.s).s;
                float textScale = ((Number) sizing.t).floatValue();
                androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
                MeasurePolicy rowPolicy = RowLayouts.b(AlignmentCompanion.a, centerVertically, composer, 48);
                int rowKeyHash = composer.P;
                CompositionLocals rowLocals = composer.n();
                Modifier rowMaterialized = BitUtils.T(composer, modifierCompanion);
                if (!hasApplier) {
                    ComposeErrors.E();
                    throw null;
                }
                composer.e0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.n0();
                }
                ResultKt.q(composer, setPolicy, rowPolicy);
                ResultKt.q(composer, setLocals, rowLocals);
                if (composer.O || !Preconditions.h(composer.P(), rowKeyHash)) {
                    StringFormat.r(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ResultKt.q(composer, setModifier, rowMaterialized);
                TeamLogo((Team) homeTeam, logoSize, androidx.compose.foundation.layout.c.k(logoSize), composer, 0, 0);
                float gap = 5;
                Modifier scoreModifier = androidx.compose.foundation.layout.a.j(modifierCompanion, gap, 0.0F, 2);
                androidx.compose.ui.text.TextStyle baseStyle = SportsHubKt.detailStyle;
                long baseFontSize = UnitMath.fontSize(baseStyle);
                UnitMath.b(baseFontSize);
                // The score size is detailStyle's size read through UnitMath.c and multiplied by
                // textScale; bits 32–39 of the packed base value are carried over unchanged into
                // the new value.
                androidx.compose.ui.text.TextStyle scoreStyle = TextStyle2.a(baseStyle, 0L, CollectionsKt.q(UnitMath.c(baseFontSize) * textScale, 0xff00000000L & baseFontSize), null, null, null, 0L, 0L, null,
                        null, 16777213);
                TextComposable.b(scoreText, scoreModifier, ColorSchemeKeys.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, scoreStyle, composer, 432, 3456,
                        53240);
                TeamLogo((Team) awayTeam, logoSize, androidx.compose.foundation.layout.c.k(logoSize), composer, 0, 0);
                composer.r(true);
                SpacerComposables.e(composer, androidx.compose.foundation.layout.c.h(modifierCompanion, gap));
                // The score is cleared when it is missing, in state "pre", or when StringTools.c0
                // returns true for its detail. The line then shows event.title in
                // ColorSchemeKeys.i; otherwise it shows the formatted detail in ColorSchemeKeys.e.
                if (score == null || Preconditions.h(score.state, "pre") || StringTools.c0(score.detail)) {
                    score = null;
                }
                TextComposable.b(score != null ? formatStatus(score.detail) : event.title, null, score != null ? ColorSchemeKeys.e : ColorSchemeKeys.i, 0L, null, null, null, 0L, null, null,
                        0L, 2, false, 1, 0, null, SportsHubKt.captionStyle, composer, 0, 1575984, 55290);
                composer.r(false);
            } else {
                composer.a0(-666497408);
                MatchupTitle(event, false, null, composer, eventBits, 4);
                composer.r(false);
            }
            composer.r(true);
            Modifier dividerModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F), 1);
            androidx.compose.ui.graphics.Shape rectangle = bj0.a;
            BoxComposables.a(ComposeModifiers.background(dividerModifier, SportsHubKt.dimColor, rectangle), composer, 6);
            // The feed row gets a top padding of 6 below the divider and receives the same event
            // bits as the header.
            FeedInfoRow(event, androidx.compose.foundation.layout.a.l(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13), composer, eventBits);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new EventCardUpdater(event, changed, 1);
        }
    }

    /**
     * Wraps EventTileContent variant 0 in a FocusableTile painted with eventBackground.
     */
    public static final void EventCard(TileRow event, Modifier modifier, ValueProvider2 onClick, Composer composer, int changed) {
        composer.c0(-587465505);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.F()) {
            composer.U();
        } else {
            composer.a0(-304262731);
            // The brush is remembered against event.id alone, so a new TileRow with the same id
            // reuses the gradient already built.
            boolean idChanged = composer.g(event.id);
            Object brushValue = composer.P();
            if (idChanged || brushValue == ComposerMarkers.a) {
                brushValue = eventBackground(event);
                composer.k0(brushValue);
            }
            Brush background = (Brush) brushValue;
            composer.r(false);
            // dirty >> 6 & 0xE moves onClick's slot (bits 7–9) to FocusableTile's slot 0, and
            // dirty & 0x70 keeps modifier in slot 1. defaults 4 defaults the background, and the
            // non-null brush then takes precedence over it.
            FocusableTile(onClick, modifier, 0L, background, DrawInvalidator.O(-1752351113, new EventTileContent(event, 0), composer), composer, dirty >> 6 & 0xe | 0x6000 | dirty & 0x70, 4);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new EventTileUpdater(event, modifier, onClick, changed, 1);
        }
    }

    /**
     * A pill with a ColorUtils.c dot and the text "LIVE". Its only tracked argument, large, sits
     * in slot 0 even though it is the last parameter. Large uses padding 8 × 3, a dot of 6, a gap
     * of 5 and text size 12; small uses 5 × 2, 4, 3 and 9.
     */
    public static final void LiveBadge(int changed, Composer composer, boolean large) {
        composer.c0(428683694);
        int smallDotSize = 4;
        // Callers pass either large's forwarded slot (SportHeaderRow) or 6, the slot value 3 for a
        // constant (SectionHeader).
        if ((((changed & 6) == 0 ? (composer.h(large) ? 4 : 2) | changed : changed) & 3) == 2 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            float smallPadding = 5;
            Modifier clipped = Preconditions.s(modifierCompanion, CornerShapes.b(smallPadding));
            androidx.compose.ui.graphics.Shape rectangle = bj0.a;
            Modifier badgeModifier = androidx.compose.foundation.layout.a.i(ComposeModifiers.background(clipped, liveBadgeColor, rectangle), large ? 8 : smallPadding,
                    large ? (float) 3 : 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = RowLayouts.b(AlignmentCompanion.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = BitUtils.T(composer, badgeModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, rowPolicy);
            ResultKt.q(composer, ComposeKeys.e, localMap);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), keyHash)) {
                StringFormat.r(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, materialized);
            Modifier dotModifier = Preconditions.s(androidx.compose.foundation.layout.c.n(modifierCompanion, large ? 6 : smallDotSize), CornerShapes.a);
            long white = ColorUtils.c;
            BoxComposables.a(ComposeModifiers.background(dotModifier, white, rectangle), composer, 0);
            SpacerComposables.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, !large ? 3 : smallPadding));
            TextComposable.b("LIVE", null, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle2.a(Typography.g, 0L, CollectionsKt.i(large ? 12 : 9), null, null, null, CollectionsKt.h(0.5), 0L, null, null, 16777085), composer,
                    390, 0, 65530);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new LiveBadgeUpdater(changed, large);
        }
    }

    /**
     * Like EventCard but built with FeaturedTileContent, which also receives highlighted and
     * secondaryAction. onClick's slot moves from bits 13–15 down by 12 to slot 0, and modifier's
     * moves from bits 7–9 down by 3 to slot 1.
     */
    public static final void FeaturedEventTile(TileRow event, boolean highlighted, Modifier modifier, ValueProvider2 secondaryAction, ValueProvider2 onClick, Composer composer, int changed) {
        composer.c0(-1248487979);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(highlighted) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(secondaryAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.F()) {
            composer.U();
        } else {
            composer.a0(-918818107);
            boolean idChanged = composer.g(event.id);
            Object brushValue = composer.P();
            if (idChanged || brushValue == ComposerMarkers.a) {
                brushValue = eventBackground(event);
                composer.k0(brushValue);
            }
            Brush background = (Brush) brushValue;
            composer.r(false);
            FocusableTile(onClick, modifier, 0L, background, DrawInvalidator.O(-1016216771, new FeaturedTileContent(secondaryAction, highlighted, event), composer), composer, dirty >> 12 & 0xe | 0x6000 | dirty >> 3 & 0x70, 4);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new FeaturedTileUpdater(event, highlighted, modifier, secondaryAction, onClick, changed);
        }
    }

    /**
     * A centred text block for events without a team pair: an optional logo for "ufc" events
     * without fight data, a title, and for fight events a card name and an in-progress line. large
     * selects a 110 × 30 logo and detailStyle in place of a 70 × 20 logo and a 13-size style.
     */
    public static final void MatchupTitle(TileRow event, boolean large, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.c0(-1439715966);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(large) ? 32 : 16;
        }
        // Bit 4 of defaults means modifier was omitted; the companion is substituted, and the
        // updater receives that substituted value.
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        if ((dirty & 0x93) == 146 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            if (modifierDefault != 0) {
                modifierValue = modifierCompanion;
            }
            Modifier columnModifier = androidx.compose.foundation.layout.c.f(modifierValue, 1.0F);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = cf.H;
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.c, centerHorizontally, composer, 54);
            int keyHash = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = BitUtils.T(composer, columnModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, columnPolicy);
            ResultKt.q(composer, ComposeKeys.e, localMap);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), keyHash)) {
                StringFormat.r(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, materialized);
            MatchEntry fight = event.fight;
            composer.a0(-124428759);
            // The logo appears only for a "ufc" league with fight null; when fight data exists,
            // its card name and status lines are shown instead.
            if (Preconditions.h(event.league, "ufc") && fight == null) {
                String logoUrl = StringFormat.j(Team.assetBaseUrl, "/fight/ufc.webp");
                androidx.compose.ui.layout.ContentScale fitScale = ContentScales.b;
                RemoteImages.asyncImage(logoUrl, "UFC", androidx.compose.foundation.layout.c.o(modifierCompanion, large ? 110 : 70, large ? 30 : 20), null, fitScale, composer,
                        1572912, 4024);
            }
            composer.r(false);
            String fightTitle;
            String title;
            // A fight title, when present, takes precedence over event.title and is first passed
            // through StringTools.s0 with ':'.
            if (fight != null && (fightTitle = fight.title) != null) {
                title = StringTools.s0(fightTitle, ':', fightTitle);
            } else {
                title = event.title;
            }
            androidx.compose.ui.text.TextStyle titleTextStyle = large ? SportsHubKt.detailStyle : TextStyle2.a(Typography.g, 0L, CollectionsKt.i(13), null, null, null, CollectionsKt.i(0), 0L, null, null, 16777085);
            long textColor = ColorSchemeKeys.h;
            TextComposable.b(title, null, textColor, 0L, null, null, null, 0L, null, new TextAlign2(3), 0L, 2, false, 2, 0, null, titleTextStyle, composer, 384, 3120,
                    54778);
            composer.a0(-124411510);
            if (fight != null) {
                String cardName = fight.cardName;
                // When StringTools.c0(cardName) is true, the line reads "Main Card" instead of the
                // card name.
                TextComposable.b(StringTools.c0(cardName) ? "Main Card" : cardName, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, SportsHubKt.captionStyle, composer, 384, 1575984, 55290);
                // Only a fight in state "in" gets the progress line. Items of [statusDetail, "In
                // Progress"] for which StringTools.c0 is true are dropped, and the rest go to
                // CollectionOps.F0 with " · " as the separator argument.
                if (Preconditions.h(fight.state, "in")) {
                    Iterable parts = ListUtils.h0(new String[]{fight.statusDetail, "In Progress"});
                    ArrayList nonBlankParts = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringTools.c0((String) part)) {
                            nonBlankParts.add(part);
                        }
                    }
                    String progress = CollectionOps.F0(nonBlankParts, " \u00b7 ", null, null, null, 62);
                    TextComposable.b(progress, null, ColorSchemeKeys.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, SportsHubKt.captionStyle, composer, 384,
                            1575936, 57338);
                }
            }
            composer.r(false);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new SettingsComposable(event, large, modifierValue, changed, defaults);
        }
    }

    /**
     * One sidebar row: a 24 team logo or an icon, a gap and a label, inside a rounded box whose
     * fill and outline depend on focused and selected. focusRequester is attached to the row, and
     * onKeyEvent goes to androidx.compose.ui.input.key.a.b. Bit 0x40 of defaults means compact was
     * omitted, and compact then becomes false.
     */
    public static final void SidebarItem(String label, boolean selected, String iconName, Team team, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.ui.focus.FocusRequester contentFocus, boolean compact, ValueProvider2 onClick, Composer composer, int changed,
            int defaults) {
        composer.c0(2011091704);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composer.h(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= composer.g(iconName) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partialDirty |= composer.g(team) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            partialDirty |= composer.g(focusRequester) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            partialDirty |= composer.g(contentFocus) ? 131072 : 65536;
        }
        int compactDefault = defaults & 0x40;
        if (compactDefault != 0) {
            partialDirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            partialDirty |= composer.h(compact) ? 1048576 : 524288;
        }
        int dirty = (0xc00000 & changed) == 0 ? partialDirty | (composer.i(onClick) ? 8388608 : 4194304) : partialDirty;
        // 0x492493 keeps bit 0 and the low bit of all eight slots; 4793490 is 0x492492.
        if ((dirty & 0x492493) == 4793490 && composer.F()) {
            composer.U();
        } else {
            if (compactDefault != 0) {
                compact = false;
            }
            composer.a0(1015769701);
            Object remembered = composer.P();
            EmptyMarker emptyMarker = ComposerMarkers.a;
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == emptyMarker ? StringFormat.f(composer) : remembered);
            composer.r(false);
            State focused = AnimationHelpers.collectIsFocusedAsState(interactionSource, composer, 6);
            float horizontalPadding = 10;
            androidx.compose.foundation.shape.RoundedCornerShape shape = CornerShapes.b(horizontalPadding);
            // The key handler holds the MutableState from StateHolders.C rather than contentFocus
            // itself, and it is rebuilt only when that state object's check reports true, not
            // every time a contentFocus is passed in.
            MutableState latestContentFocus = StateHolders.C(contentFocus, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            Modifier focusModifier = androidx.compose.ui.focus.a.b(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.f(modifierCompanion,
                    1.0F), 0.0F, 2, 1), focusRequester);
            composer.a0(1015790521);
            boolean focusStateChanged = composer.g(latestContentFocus);
            Object keyHandlerValue = composer.P();
            if (focusStateChanged || keyHandlerValue == emptyMarker) {
                keyHandlerValue = new KeyEventLambda(4, latestContentFocus);
                composer.k0(keyHandlerValue);
            }
            Function1 onKeyEvent = (Function1) keyHandlerValue;
            composer.r(false);
            Modifier clipped = Preconditions.s(androidx.compose.ui.input.key.a.b(focusModifier, onKeyEvent), shape);
            long argb;
            long background;
            // Fill cases: focused and selected gives one fixed colour; focused only gives
            // ColorSchemeKeys.d; neither gives ColorUtils.f, the value SportsBackdrop starts its
            // gradient with; selected only gives the fixed colour also used for a selected league
            // chip.
            if ((Boolean) focused.getValue() && selected) {
                argb = 4281683994L;
                background = CoroutinesRoom.d(argb);
            } else if ((Boolean) focused.getValue()) {
                background = ColorSchemeKeys.d;
            } else if (!selected) {
                background = ColorUtils.f;
            } else {
                argb = 4280035856L;
                background = CoroutinesRoom.d(argb);
            }
            // The outline is 2.5 when focused and 1.5 otherwise. Its colour is ColorUtils.f only
            // when the row is neither selected nor focused, so a selected but unfocused row keeps
            // a thin ColorSchemeKeys.e outline.
            Modifier clickable = DrawInvalidator.Z(h70.h(ComposeModifiers.background(clipped, background, bj0.a),
                    (float) (((Boolean) focused.getValue()).booleanValue() ? 2.5 : 1.5),
                    !selected && !((Boolean) focused.getValue()).booleanValue() ? ColorUtils.f : ColorSchemeKeys.e, shape), interactionSource, onClick, true);
            float verticalPadding = 7;
            Modifier rowModifier = androidx.compose.foundation.layout.a.i(clickable, horizontalPadding, verticalPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = RowLayouts.b(AlignmentCompanion.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = BitUtils.T(composer, rowModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, rowPolicy);
            ResultKt.q(composer, ComposeKeys.e, localMap);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), keyHash)) {
                StringFormat.r(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, materialized);
            // A team takes precedence over iconName; a row with neither gets only the gap before
            // its label.
            if (team != null) {
                composer.a0(1662167954);
                // dirty >> 9 & 0xE moves team's slot (bits 10–12) to TeamLogo's slot 0, 0x30 sets
                // the constant size slot to 3, and defaults 4 drops the null modifier.
                TeamLogo(team, 24, null, composer, dirty >> 9 & 0xe | 0x30, 4);
                composer.r(false);
            } else {
                if (iconName != null) {
                    composer.a0(1662169475);
                    // The icon takes ColorSchemeKeys.e when selected, with size 17 in compact rows
                    // and 20 otherwise; iconName's slot moves from bits 7–9 to slot 0.
                    ResultKt.c(iconName, selected ? ColorSchemeKeys.e : ColorSchemeKeys.h, compact ? 17 : 20, null, composer, dirty >> 6 & 0xe);
                } else {
                    composer.a0(-12255803);
                }
                composer.r(false);
            }
            // The gap before the label reuses the padding values: 7 in compact rows, 10 otherwise.
            SpacerComposables.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, compact ? verticalPadding : horizontalPadding));
            androidx.compose.ui.text.TextStyle labelStyle;
            if (compact) {
                long compactSize = CollectionsKt.i(12);
                labelStyle = TextStyle2.a(SportsHubKt.bodyStyle, 0L, compactSize, null, null, null, 0L, 0L, null, null, 16777213);
            } else {
                labelStyle = SportsHubKt.bodyStyle;
            }
            TextComposable.b(label, null, ((Boolean) focused.getValue()).booleanValue() ? ColorSchemeKeys.e : ColorSchemeKeys.h, 0L, null, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, labelStyle, composer, dirty & 0xe, 3504, 51194);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableLambdaWrapper(label, selected, iconName, team, focusRequester, contentFocus, compact, onClick, changed, defaults);
        }
    }

    /**
     * A 34-high row: a 4 × 20 bar, the title in subtitleStyle, an optional large live badge, an
     * optional subtitle, a weighted spacer and an optional action. The action text is actionLabel
     * plus "  ›", so "More" shows as "More  ›", and it is wired to onAction.
     */
    public static final void SectionHeader(String title, boolean live, String actionLabel, String subtitle, androidx.compose.ui.focus.FocusRequester actionFocus, ValueProvider2 onAction, Composer composer, int changed) {
        composer.c0(-1032244935);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composer.h(live) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= composer.g(actionLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            partialDirty |= composer.g(subtitle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            partialDirty |= composer.g(actionFocus) ? 16384 : 8192;
        }
        int dirty = (0x30000 & changed) == 0 ? partialDirty | (composer.i(onAction) ? 131072 : 65536) : partialDirty;
        // 0x12493 keeps bit 0 and the low bits of all six slots; 74898 is 0x12492.
        if ((dirty & 0x12493) == 74898 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            Modifier rowModifier = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifierCompanion, 1.0F), 34);
            androidx.compose.ui.Alignment.Vertical centerVertically = cf.E;
            MeasurePolicy rowPolicy = RowLayouts.b(AlignmentCompanion.a, centerVertically, composer, 48);
            int keyHash = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = BitUtils.T(composer, rowModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, rowPolicy);
            ResultKt.q(composer, ComposeKeys.e, localMap);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), keyHash)) {
                StringFormat.r(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, materialized);
            Modifier accentBar = Preconditions.s(androidx.compose.foundation.layout.c.o(modifierCompanion, 4, 20), CornerShapes.b(2));
            long accentColor = ColorSchemeKeys.e;
            BoxComposables.a(ComposeModifiers.background(accentBar, accentColor, bj0.a), composer, 0);
            SpacerComposables.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 10));
            long textColor = ColorSchemeKeys.h;
            TextComposable.b(title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SportsHubKt.subtitleStyle, composer,
                    dirty & 0xe | 0x180, 1572864, 65530);
            composer.a0(-305640624);
            // The live badge is always large here; 6 sets its slot to 3, so LiveBadge does not
            // check the value itself.
            if (live) {
                SpacerComposables.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 12));
                LiveBadge(6, composer, true);
            }
            composer.r(false);
            composer.a0(-305634660);
            if (subtitle != null) {
                SpacerComposables.e(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 12));
                androidx.compose.ui.text.TextStyle subtitleTextStyle = TextStyle2.a(Typography.i, 0L, CollectionsKt.i(13), null, null, null, 0L, 0L, null, null, 16777213);
                TextComposable.b(subtitle, null, ColorSchemeKeys.i, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleTextStyle, composer,
                        dirty >> 9 & 0xe | 0x180, 0, 65530);
            }
            composer.r(false);
            if (!(1.0F > 0.0)) {
                String message = StringFormat.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            SpacerComposables.e(composer, new LayoutWeightElement(RangeUtils.e(1.0F, Float.MAX_VALUE), true));
            composer.a0(-305628077);
            // The action gets its own interaction source, so its ColorSchemeKeys.e colour and 1.5
            // outline follow focus on the action alone, not on the whole header.
            if (actionLabel != null) {
                composer.a0(-305627086);
                Object remembered = composer.P();
                androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == ComposerMarkers.a ? StringFormat.f(composer) : remembered);
                composer.r(false);
                State focused = AnimationHelpers.collectIsFocusedAsState(interactionSource, composer, 6);
                String actionText = actionLabel.concat("  \u203a");
                androidx.compose.ui.text.TextStyle actionStyle = TextStyle2.a(Typography.i, 0L, CollectionsKt.i(13), null, null, null, 0L, 0L, null, null, 16777213);
                long actionColor = ((Boolean) focused.getValue()).booleanValue() ? accentColor : textColor;
                Modifier baseModifier = modifierCompanion;
                // With a null actionFocus, no caller requester is attached to the action.
                Modifier focusModifier = actionFocus != null ? androidx.compose.ui.focus.a.b(baseModifier, actionFocus) : baseModifier;
                float padding = 8;
                TextComposable.b(actionText,
                        androidx.compose.foundation.layout.a.i(DrawInvalidator.Z(h70.h(Preconditions.s(focusModifier, CornerShapes.b(padding)), (float) 1.5,
                        ((Boolean) focused.getValue()).booleanValue() ? accentColor : ColorUtils.f, CornerShapes.b(padding)), interactionSource, onAction, true), padding, 3), actionColor, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, actionStyle, composer, 0, 0, 65528);
            }
            composer.r(false);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new SectionHeaderUpdater(title, live, actionLabel, subtitle, actionFocus, onAction, changed);
        }
    }

    /**
     * Top-level hub. It gets a SportsViewModel, collects its games and favourite ids, and derives
     * the visible, live and upcoming lists and the set of sports present. It also keeps the
     * selected key and the current screen, then hands everything to ScheduleScreenContent inside a
     * provider for bringIntoViewSpec. A null games value stands for loading, and the empty list is
     * filtered in its place.
     */
    public static final void SportsHubScreen(Function1 onPlayLive, Function1 onNavigate, SportsViewModel viewModel, Composer composer, int changed) {
        composer.c0(-1354831573);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onPlayLive) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onNavigate) ? 32 : 16;
        }
        // The viewModel slot is set to its 128 value without any check, so this argument never
        // forces the content branch by itself.
        if ((changed & 0x180) == 0) {
            dirty |= 0x80;
        }
        SportsViewModel usedViewModel;
        if ((dirty & 0x93) == 146 && composer.F()) {
            composer.U();
            usedViewModel = viewModel;
        } else {
            composer.W();
            int resolvedDirty;
            SportsViewModel resolvedViewModel;
            // The passed view model is kept only when bit 0 of changed is set and composer.D() is
            // false. Otherwise one is always fetched for the current ViewModelStoreOwner,
            // replacing whatever was passed. Both branches clear the slot bits 0x380.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.U();
                resolvedViewModel = viewModel;
                resolvedDirty = dirty & ~0x380;
            } else {
                composer.b0(1729797275);
                androidx.lifecycle.ViewModelStoreOwner owner = WW.a(composer);
                // A missing owner is a hard failure, and the message names
                // LocalViewModelStoreOwner as what was not provided.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // Owners that offer default creation extras pass them on; all others get
                // CreationExtras.Empty.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel created = xk0.s(SportsViewModel.class, owner, extras, composer);
                composer.r(false);
                resolvedViewModel = (SportsViewModel) created;
                resolvedDirty = dirty & ~0x380;
            }
            composer.s();
            MutableState gamesState = (MutableState) StateHolders.collectAsState(resolvedViewModel.games, composer);
            MutableState favouritesState = (MutableState) StateHolders.collectAsState(resolvedViewModel.favourites.teamIds, composer);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            kotlin.Unit unit = UnitValue.a;
            composer.a0(1223441428);
            boolean viewModelChanged = composer.i(resolvedViewModel);
            Object startEffectValue = composer.P();
            EmptyMarker emptyMarker = ComposerMarkers.a;
            if (viewModelChanged || startEffectValue == emptyMarker) {
                startEffectValue = new ViewModelStartEffect(resolvedViewModel, null);
                composer.k0(startEffectValue);
            }
            Combiner startEffect = (Combiner) startEffectValue;
            composer.r(false);
            // The start effect takes Unit as its key and is replaced only when the view-model
            // check reports true. The lifecycle effect below is keyed on lifecycleOwner and
            // replaced for a new owner or view model.
            CoroutinesRoom.m(composer, startEffect, unit);
            composer.a0(1223444908);
            boolean lifecycleChanged = composer.i(lifecycleOwner) | composer.i(resolvedViewModel);
            Object lifecycleEffectValue = composer.P();
            if (lifecycleChanged || lifecycleEffectValue == emptyMarker) {
                lifecycleEffectValue = new LifecycleEffect(lifecycleOwner, resolvedViewModel, null);
                composer.k0(lifecycleEffectValue);
            }
            Combiner lifecycleEffect = (Combiner) lifecycleEffectValue;
            composer.r(false);
            CoroutinesRoom.m(composer, lifecycleEffect, lifecycleOwner);
            Object[] sportInputs = new Object[0];
            composer.a0(1223448253);
            Object sportInitializer = composer.P();
            if (sportInitializer == emptyMarker) {
                sportInitializer = new DefaultValueProvider(28);
                composer.k0(sportInitializer);
            }
            ValueProvider2 initialSport = (ValueProvider2) sportInitializer;
            composer.r(false);
            // selectedSport holds the key the filter uses: "all", a sport key, or "team:" plus an
            // id. currentScreen holds "hub" or another screen name. Both start from
            // DefaultValueProvider values and take no inputs.
            MutableState selectedSport = (MutableState) ComposeStateUtil.s(sportInputs, null, initialSport, composer, 3072, 6);
            Object[] screenInputs = new Object[0];
            composer.a0(1223451613);
            Object screenInitializer = composer.P();
            if (screenInitializer == emptyMarker) {
                screenInitializer = new DefaultValueProvider(29);
                composer.k0(screenInitializer);
            }
            ValueProvider2 initialScreen = (ValueProvider2) screenInitializer;
            composer.r(false);
            MutableState currentScreen = (MutableState) ComposeStateUtil.s(screenInputs, null, initialScreen, composer, 3072, 6);
            // Back handling is enabled only away from "hub", and BackLambda is replaced only when
            // the screen state object's check reports true.
            boolean backEnabled = !Preconditions.h((String) currentScreen.getValue(), "hub");
            composer.a0(1223455380);
            boolean screenChanged = composer.g(currentScreen);
            Object backValue = composer.P();
            if (screenChanged || backValue == emptyMarker) {
                backValue = new BackLambda(currentScreen, 20);
                composer.k0(backValue);
            }
            ValueProvider2 onBack = (ValueProvider2) backValue;
            composer.r(false);
            LF0.a(backEnabled, onBack, composer, 0);
            List gamesValue = (List) gamesState.getValue();
            String sportValue = (String) selectedSport.getValue();
            List favouritesValue = (List) favouritesState.getValue();
            composer.a0(1223457201);
            // Filtering runs again when the games, selected-key or favourites check reports true.
            // Favourites are included because the ordering step below reads favouritesState.
            boolean filterChanged = composer.g(gamesValue) | composer.g(sportValue) | composer.g(favouritesValue);
            Object filteredValue = composer.P();
            Iterable emptyList = kotlin.collections.EmptyList.INSTANCE;
            String allKey = "all";
            if (filterChanged || filteredValue == emptyMarker) {
                Iterable loadedGames = (List) gamesState.getValue();
                Iterable source = loadedGames == null ? emptyList : loadedGames;
                ArrayList matching = new ArrayList<>();
                for (Object item : source) {
                    TileRow event = (TileRow) item;
                    boolean include;
                    // Rules: "all" keeps every event except sport "other". A key without "team:"
                    // keeps events whose sport matches it. A "team:" key keeps events where either
                    // team's "league:abbreviation" matches the text after the five-character
                    // prefix, so "team:L:AB" matches a home or away team with league L and
                    // abbreviation AB. Events without teams never match a team key.
                    if (Preconditions.h((String) selectedSport.getValue(), "all")) {
                        if (Preconditions.h(event.sport, "other")) {
                            include = false;
                        } else {
                            include = true;
                        }
                    } else if (!kotlin.text.StringsKt.startsWith((String) selectedSport.getValue(), "team:", false)) {
                        include = Preconditions.h(event.sport, (String) selectedSport.getValue());
                    } else {
                        Pair2 teams = event.teams;
                        if (teams == null) {
                            include = false;
                        } else {
                            Team homeTeam = (Team) teams.s;
                            String homeId = StringFormat.k(homeTeam.league, ":", homeTeam.abbreviation);
                            String wantedId = ((String) selectedSport.getValue()).substring(5);
                            if (!Preconditions.h(homeId, wantedId)) {
                                Team awayTeam = (Team) teams.t;
                                String awayId = StringFormat.k(awayTeam.league, ":", awayTeam.abbreviation);
                                String wantedAwayId = ((String) selectedSport.getValue()).substring(5);
                                if (!Preconditions.h(awayId, wantedAwayId)) {
                                    include = false;
                                } else {
                                    include = true;
                                }
                            } else {
                                include = true;
                            }
                        }
                    }
                    if (include) {
                        matching.add(item);
                    }
                }
                // The matches go to CollectionOps.R0 with a SortComparator holding favouritesState
                // itself, so it reads the current favourite list; the 3 is passed as is.
                filteredValue = CollectionOps.R0(matching, new SortComparator(3, favouritesState));
                composer.k0(filteredValue);
            }
            List visibleGames = (List) filteredValue;
            composer.r(false);
            composer.a0(1223480976);
            boolean visibleChanged = composer.g(visibleGames);
            Object liveValue = composer.P();
            // liveGames keeps the order of visibleGames, since the loop appends matches in
            // iteration order.
            if (visibleChanged || liveValue == emptyMarker) {
                ArrayList live = new ArrayList<>();
                liveValue = live;
                Iterator iterator = visibleGames.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (((TileRow) item).live) {
                        live.add(item);
                    }
                }
                composer.k0(liveValue);
            }
            List liveGames = (List) liveValue;
            composer.r(false);
            String currentSport = (String) selectedSport.getValue();
            composer.a0(1223483403);
            boolean gamesChanged = composer.g(visibleGames);
            boolean upcomingChanged = composer.g(currentSport) | gamesChanged;
            Object upcomingValue = composer.P();
            // Upcoming means not live with a non-null startTime; these go to CollectionOps.R0 with
            // ComparatorFactoryB(23). The currentSport check is included because the "all" step
            // below depends on the selected key.
            if (upcomingChanged || upcomingValue == emptyMarker) {
                ArrayList scheduled = new ArrayList<>();
                Iterator iterator = visibleGames.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    TileRow event = (TileRow) item;
                    if (!event.live && event.startTime != null) {
                        scheduled.add(item);
                    }
                }
                Iterable upcoming = CollectionOps.R0(scheduled, new ComparatorFactoryB(23));
                if (Preconditions.h((String) selectedSport.getValue(), "all")) {
                    // on "all", the first headline game of each sport moves to the front
                    ArrayList headline = new ArrayList<>();
                    for (Object item : upcoming) {
                        TileRow event = (TileRow) item;
                        // Headline candidates are events with a team pair or league "ufc"; other
                        // events without teams are never moved forward.
                        if (event.teams != null || Preconditions.h(event.league, "ufc")) {
                            headline.add(item);
                        }
                    }
                    HashSet seenSports = new HashSet<>();
                    ArrayList firstPerSport = new ArrayList<>();
                    for (Object item : headline) {
                        // HashSet.add returns false for a sport already seen, so firstPerSport
                        // keeps the earliest event of each sport: headline [A(s1), B(s1), D(s2)]
                        // gives [A, D].
                        if (seenSports.add(((TileRow) item).sport)) {
                            firstPerSport.add(item);
                        }
                    }
                    upcoming = CollectionOps.O0(firstPerSport, CollectionOps.M0(upcoming, (Iterable) CollectionOps.e1(firstPerSport)));
                }
                upcomingValue = upcoming;
                composer.k0(upcomingValue);
            }
            List upcomingGames = (List) upcomingValue;
            composer.r(false);
            composer.a0(1223497782);
            int playChanged = (resolvedDirty & 0xe) == 4 ? 1 : 0;
            Object playValue = composer.P();
            if (playChanged != 0 || playValue == emptyMarker) {
                // (resolvedDirty & 0xE) == 4 means onPlayLive's slot holds its 4 value, which
                // forces a new PlayLambda.
                playValue = new PlayLambda(8, onPlayLive);
                composer.k0(playValue);
            }
            Function1 onPlay = (Function1) playValue;
            composer.r(false);
            List allGamesValue = (List) gamesState.getValue();
            composer.a0(1223501666);
            boolean allGamesChanged = composer.g(allGamesValue);
            Object sportsValue = composer.P();
            // availableSports comes from all loaded games rather than the filtered ones, so the
            // sidebar's conditional rows stay put while another sport is selected.
            if (allGamesChanged || sportsValue == emptyMarker) {
                Iterable loadedGames = (List) gamesState.getValue();
                Iterable source = loadedGames != null ? loadedGames : emptyList;
                HashSet sports = new HashSet<>();
                sportsValue = sports;
                for (TileRow event : (Iterable<TileRow>) source) {
                    sports.add(event.sport);
                }
                composer.k0(sportsValue);
            }
            HashSet availableSports = (HashSet) sportsValue;
            Object requestersValue = z10.o(1223511122, composer, false);
            if (requestersValue == emptyMarker) {
                requestersValue = new HashMap<>();
                composer.k0(requestersValue);
            }
            // The map is created only on the empty marker and read back on later passes, so each
            // key keeps whatever requester the factory stored for it.
            HashMap focusRequesters = (HashMap) requestersValue;
            composer.r(false);
            composer.a0(1223514073);
            boolean requestersChanged = composer.i(focusRequesters);
            Object factoryValue = composer.P();
            if (requestersChanged || factoryValue == emptyMarker) {
                factoryValue = new FocusRequesterFactory(12, focusRequesters);
                composer.k0(factoryValue);
            }
            Function1 focusRequesterFor = (Function1) factoryValue;
            composer.r(false);
            // fall back to "all" when the selected entry is no longer shown in the sidebar
            androidx.compose.ui.focus.FocusRequester selectedFocus = (androidx.compose.ui.focus.FocusRequester) focusRequesterFor.invoke((!kotlin.text.StringsKt.startsWith((String) selectedSport.getValue(), "team:", false)
                    || ((List) favouritesState.getValue()).contains(StringTools.i0((String) selectedSport.getValue(), "team:")))
                    && (!Preconditions.h((String) selectedSport.getValue(), "mlb") && !Preconditions.h((String) selectedSport.getValue(), "other")
                    || availableSports.contains((String) selectedSport.getValue())) ? (String) selectedSport.getValue() : allKey);
            // hubFocus, secondFocus and thirdFocus go to the content lambda; hubFocus is also
            // passed to DrawInvalidator.c when there is content on the hub screen, and to the
            // initial focus effect.
            composer.a0(1223529921);
            Object hubFocusValue = composer.P();
            androidx.compose.ui.focus.FocusRequester hubFocus = (androidx.compose.ui.focus.FocusRequester) (hubFocusValue == emptyMarker ? StringFormat.e(composer) : hubFocusValue);
            Object secondFocusValue = z10.o(1223531585, composer, false);
            androidx.compose.ui.focus.FocusRequester secondFocus = (androidx.compose.ui.focus.FocusRequester) (secondFocusValue == emptyMarker ? StringFormat.e(composer) : secondFocusValue);
            Object thirdFocusValue = z10.o(1223533185, composer, false);
            androidx.compose.ui.focus.FocusRequester thirdFocus = (androidx.compose.ui.focus.FocusRequester) (thirdFocusValue == emptyMarker ? StringFormat.e(composer) : thirdFocusValue);
            composer.r(false);
            boolean hasContent;
            // hasContent is false only when both the live and upcoming lists are empty, which also
            // holds before games arrive, since both lists then come from the empty fallback.
            if (liveGames.isEmpty() && upcomingGames.isEmpty()) {
                hasContent = false;
            } else {
                hasContent = true;
            }
            DrawInvalidator.c(selectedFocus, composer, 0);
            composer.a0(1223542480);
            if (hasContent && Preconditions.h((String) currentScreen.getValue(), "hub")) {
                DrawInvalidator.c(hubFocus, composer, 6);
            }
            Object restoredValue = z10.o(1223555936, composer, false);
            // A one-element array gives the focus effect and the content lambda one shared mutable
            // flag. It is created on the first pass and the same array is read back afterwards;
            // trueFlag is true on both paths.
            boolean trueFlag;
            if (restoredValue == emptyMarker) {
                trueFlag = true;
                restoredValue = new boolean[1];
                composer.k0(restoredValue);
            } else {
                trueFlag = true;
            }
            boolean[] focusRestored = (boolean[]) restoredValue;
            composer.r(false);
            // stillLoading is true exactly while the games value is null; CoroutinesRoom.o
            // receives it with the screen name and hasContent.
            Boolean stillLoading = (List) gamesState.getValue() != null ? false : trueFlag;
            String screenValue = (String) currentScreen.getValue();
            Boolean contentAvailable = hasContent;
            composer.a0(1223558544);
            // The initial focus effect is replaced when any of these checks reports true,
            // capturing focusRestored, hasContent, hubFocus, the selected requester and both
            // states.
            boolean focusEffectChanged = composer.g(gamesState) | composer.g(currentScreen) | composer.i(focusRestored) | composer.h(hasContent) | composer.g(selectedFocus);
            Object focusEffectValue = composer.P();
            if (focusEffectChanged || focusEffectValue == emptyMarker) {
                focusEffectValue = new InitialFocusEffect(focusRestored, hasContent, hubFocus, selectedFocus, gamesState, currentScreen, null);
                composer.k0(focusEffectValue);
            }
            Combiner initialFocusEffect = (Combiner) focusEffectValue;
            composer.r(false);
            CoroutinesRoom.o(stillLoading, screenValue, contentAvailable, initialFocusEffect, composer);
            // usedViewModel is assigned inside the argument list, so the updater gets the resolved
            // model when this branch ran and the passed one when only composer.U() ran. The
            // provider makes bringIntoViewSpec the LocalBringIntoViewSpec value for everything
            // inside.
            h70.a(androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec().provides(SportsHubKt.bringIntoViewSpec),
                    DrawInvalidator.O(268860523,
                    new ScheduleScreenContent(focusRestored, onNavigate, availableSports, focusRequesterFor, thirdFocus, hasContent, hubFocus, secondFocus, selectedSport, currentScreen, favouritesState, usedViewModel = resolvedViewModel, liveGames, upcomingGames, visibleGames, selectedFocus, onPlayLive,
                    gamesState, onPlay), composer), composer, 56);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new ThreeArgUpdater(onPlayLive, onNavigate, usedViewModel, changed, 12);
        }
    }

    /**
     * A team logo above the team's name, with a gap of 3, both centred in the caller's column
     * modifier. The name is upper-cased with Locale.ROOT, so letters such as i upper-case the same
     * way on every device locale.
     */
    public static final void TeamBadge(Team team, float size, Modifier modifier, Composer composer, int changed) {
        composer.c0(1772483173);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(team) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.F()) {
            composer.U();
        } else {
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = cf.H;
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(AlignmentCompanion.b, centerHorizontally, composer, 48);
            int keyHash = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = BitUtils.T(composer, modifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, columnPolicy);
            ResultKt.q(composer, ComposeKeys.e, localMap);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), keyHash)) {
                StringFormat.r(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, materialized);
            // dirty & 0x7E forwards the team and size slots (bits 1–6) unchanged, since they are
            // also TeamLogo's first two parameters; defaults 4 drops the null modifier.
            TeamLogo(team, size, null, composer, dirty & 0x7e, 4);
            SpacerComposables.e(composer, androidx.compose.foundation.layout.c.h(ModifierCompanion.b, 3));
            Locale locale = Locale.ROOT;
            String teamName = team.name.toUpperCase(locale);
            androidx.compose.ui.text.TextStyle nameStyle = TextStyle2.a(Typography.g, 0L, CollectionsKt.i(11), null, null, null, CollectionsKt.h(0.3), 0L, null, null, 16777085);
            TextComposable.b(teamName, null, ColorSchemeKeys.h, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 384, 3120,
                    55290);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new TeamBadgeUpdater(team, size, modifier, changed, 0);
        }
    }

    /**
     * A square box of the given size showing the team's upper-cased abbreviation until logoLoaded
     * becomes true, with the remote logo emitted after it. The fallback text size is 0.32 × size:
     * 24 gives 7.68, 34 gives 10.88 and 50 gives 16.
     */
    public static final void TeamLogo(Team team, float size, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.c0(982886650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(team) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(size) ? 32 : 16;
        }
        // Bit 4 of defaults replaces the modifier with the companion; SidebarItem and TeamBadge
        // pass null with this bit set, while EventCardContent passes an explicit size modifier and
        // defaults 0.
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        if ((dirty & 0x93) == 146 && composer.F()) {
            composer.U();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.b;
            if (modifierDefault != 0) {
                modifierValue = modifierCompanion;
            }
            String logoUrl = team.logoUrl();
            composer.a0(1894705137);
            // A new false flag is created whenever the logoUrl check reports true, so a loaded
            // state left over from another team does not suppress this team's abbreviation.
            boolean urlChanged = composer.g(logoUrl);
            Object remembered = composer.P();
            EmptyMarker emptyMarker = ComposerMarkers.a;
            if (urlChanged || remembered == emptyMarker) {
                remembered = StateHolders.x(Boolean.FALSE, cf.l0);
                composer.k0(remembered);
            }
            MutableState logoLoaded = (MutableState) remembered;
            composer.r(false);
            Modifier boxModifier = androidx.compose.foundation.layout.c.n(modifierValue, size);
            MeasurePolicy boxPolicy = BoxComposables.e(cf.y, false);
            int keyHash = composer.P;
            CompositionLocals localMap = composer.n();
            Modifier materialized = BitUtils.T(composer, boxModifier);
            ComposeStatics.b.getClass();
            ComposeOps nodeFactory = ComposeKeys.b;
            if (!(composer.a instanceof ApplierNode)) {
                ComposeErrors.E();
                throw null;
            }
            composer.e0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.n0();
            }
            ResultKt.q(composer, ComposeKeys.f, boxPolicy);
            ResultKt.q(composer, ComposeKeys.e, localMap);
            ComposeSlot setKeyHash = ComposeKeys.g;
            if (composer.O || !Preconditions.h(composer.P(), keyHash)) {
                StringFormat.r(keyHash, composer, keyHash, setKeyHash);
            }
            ResultKt.q(composer, ComposeKeys.d, materialized);
            composer.a0(1684332682);
            // show the abbreviation until the logo has loaded
            if (!(Boolean) logoLoaded.getValue()) {
                Locale locale = Locale.ROOT;
                String abbreviation = team.abbreviation.toUpperCase(locale);
                androidx.compose.ui.text.TextStyle fallbackStyle = TextStyle2.a(Typography.g, 0L, CollectionsKt.q(0.32F * size, 4294967296L), null, null, null, CollectionsKt.i(0), 0L, null, null,
                        16777085);
                TextComposable.b(abbreviation, null, ColorSchemeKeys.h, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, fallbackStyle, composer, 384,
                        3072, 57338);
            }
            composer.r(false);
            String imageUrl = team.logoUrl();
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            composer.a0(1684342897);
            boolean stateChanged = composer.g(logoLoaded);
            Object callbackValue = composer.P();
            if (stateChanged || callbackValue == emptyMarker) {
                callbackValue = new StateFlagLambda(logoLoaded, 13);
                composer.k0(callbackValue);
            }
            Function1 onLoaded = (Function1) callbackValue;
            composer.r(false);
            // The image is emitted after the abbreviation, so in the box it draws over the text;
            // team.name is passed as its second argument.
            RemoteImages.withCallback(imageUrl, team.name, fillMaxSize, onLoaded, composer, 384);
            composer.r(true);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new TeamLogoUpdater(team, size, modifierValue, changed, defaults, 1);
        }
    }

    /**
     * The same structure as EventCard, differing only in the EventTileContent variant (1 instead
     * of 0) and the updater variant.
     */
    public static final void EventTile(TileRow event, Modifier modifier, ValueProvider2 onClick, Composer composer, int changed) {
        composer.c0(477553167);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(event) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.F()) {
            composer.U();
        } else {
            String eventId = event.id;
            composer.a0(-252085371);
            boolean idChanged = composer.g(eventId);
            Object brushValue = composer.P();
            if (idChanged || brushValue == ComposerMarkers.a) {
                brushValue = eventBackground(event);
                composer.k0(brushValue);
            }
            Brush background = (Brush) brushValue;
            composer.r(false);
            FocusableTile(onClick, modifier, 0L, background, DrawInvalidator.O(-1025665113, new EventTileContent(event, 1), composer), composer, dirty >> 6 & 0xe | 0x6000 | dirty & 0x70, 4);
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new EventTileUpdater(event, modifier, onClick, changed, 0);
        }
    }

    /**
     * True when the home or away team's "league:abbreviation" appears in the favourites list;
     * events without a team pair are never favourites. With favourites ["L:AB"] and an away team
     * of league L and abbreviation AB, the result is true. favourites must hold a non-null List,
     * since contains is called on its value directly.
     */
    public static final boolean isFavouriteEvent(MutableState favourites, TileRow event) {
        Pair2 teams = event.teams;
        boolean favourite = false;
        if (teams != null) {
            List favouriteIds = (List) favourites.getValue();
            Team homeTeam = (Team) teams.s;
            if (!favouriteIds.contains(homeTeam.league + ":" + homeTeam.abbreviation)) {
                List favouriteIds2 = (List) favourites.getValue();
                Team awayTeam = (Team) teams.t;
                if (!favouriteIds2.contains(awayTeam.league + ":" + awayTeam.abbreviation)) {
                    return favourite;
                }
            }
            favourite = true;
        }
        return favourite;
    }

    /**
     * Picks a brush by event type: a three-stop horizontal gradient for team events, a
     * three-colour LinearGradient for "fight" events and a two-colour one for all others. The
     * callers remember the result per event.id.
     */
    public static final LinearGradient eventBackground(TileRow event) {
        LinearGradient brush;
        // The home colour sits at 0, a fixed middle colour at 0.5 and the away colour at 1, with
        // both ends passed through blendTowardsBlack. The middle literal is also the second colour
        // of the fight gradient.
        if (event.teams != null) {
            // home colour fading through dark into the away colour
            Float startStop = 0.0F;
            Pair2 teams = event.teams;
            Preconditions.m(teams);
            long homeColor = blendTowardsBlack(((Team) teams.s).color);
            ColorUtils homeColorValue = new ColorUtils(homeColor);
            Pair2 homeStop = new Pair2(startStop, homeColorValue);
            Float middleStop = 0.5F;
            long middleColor = CoroutinesRoom.d(4279244059L);
            ColorUtils middleColorValue = new ColorUtils(middleColor);
            Pair2 middle = new Pair2(middleStop, middleColorValue);
            Float endStop = 1.0F;
            long awayColor = blendTowardsBlack(((Team) teams.t).color);
            ColorUtils awayColorValue = new ColorUtils(awayColor);
            brush = ContentScaling.horizontalGradient(new Pair2[]{homeStop, middle, new Pair2(endStop, awayColorValue)});
        } else if (Preconditions.h(event.sport, "fight")) {
            long firstColor = CoroutinesRoom.d(4281995280L);
            ColorUtils first = new ColorUtils(firstColor);
            long secondColor = CoroutinesRoom.d(4279244059L);
            ColorUtils second = new ColorUtils(secondColor);
            long thirdColor = CoroutinesRoom.d(4280949264L);
            List colors = ListUtils.h0(new ColorUtils[]{first, second, new ColorUtils(thirdColor)});
            brush = new LinearGradient(colors, null, 0L, 9187343241974906880L, 0);
        } else {
            long firstColor = CoroutinesRoom.d(4279640622L);
            ColorUtils first = new ColorUtils(firstColor);
            long secondColor = CoroutinesRoom.d(4279046422L);
            List colors = ListUtils.h0(new ColorUtils[]{first, new ColorUtils(secondColor)});
            brush = new LinearGradient(colors, null, 0L, 9187343241974906880L, 0);
        }
        return brush;
    }

    // "A - B" becomes "B · A"
    public static final String formatStatus(String status) {
        // Only a status that splits into exactly two parts is rearranged, so "Q3 - 5:12" becomes
        // "5:12 · Q3". Any other part count returns the input unchanged.
        List parts = StringTools.n0(status, new String[]{" - "});
        return parts.size() == 2
                ? StringFormat.k(StringTools.v0((String) parts.get(1)).toString(), " \u00b7 ", StringTools.v0((String) parts.get(0)).toString()) : status;
    }

    /**
     * Draws a round button with a chevron: a filled circle of the given radius, a 1.5-wide outline
     * of the same circle, then a stroked three-point path. The centre's x is centerX and its y is
     * half the second component of scope.g().
     */
    public static final void drawChevronButton(DrawScope scope, float radius, float centerX, boolean pointRight) {
        long center = Geometry.pack(centerX, Geometry.second(scope.g()) / 2);
        DrawOps.c(scope, CoroutinesRoom.d(4060810769L), radius, center, null, 120);
        DrawOps.c(scope, CoroutinesRoom.d(4291228238L), radius, center, new StrokeStyle(scope.M((float) 1.5), 0.0F, 0, 0, 30), 104);
        // The sign of halfWidth flips the chevron. With radius 20 and pointRight, halfWidth is 6.8
        // and halfHeight 8.4, giving (cx − 6.8, cy − 8.4), (cx + 6.8, cy) and (cx − 6.8, cy +
        // 8.4), with the tip on the right; pointRight false gives −6.8 and puts the tip on the
        // left.
        float halfWidth = 0.34F * radius * (pointRight ? 1 : -1);
        androidx.compose.ui.graphics.Path path = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
        float startX = Geometry.first(center) - halfWidth;
        float centerY = Geometry.second(center);
        float halfHeight = 0.42F * radius;
        path.moveTo(startX, centerY - halfHeight);
        path.lineTo(Geometry.first(center) + halfWidth, Geometry.second(center));
        path.lineTo(Geometry.first(center) - halfWidth, Geometry.second(center) + halfHeight);
        // The chevron is stroked at 2.2 against the circle outline's 1.5, both passed through
        // scope.M first, in the same colour as that outline.
        DrawOps.j(scope, path, CoroutinesRoom.d(4291228238L), new StrokeStyle(scope.M((float) 2.2), 0.0F, 1, 1, 18), 52);
    }
}
