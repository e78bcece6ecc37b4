/*
 * Renders a series details screen from a view model and builds the pieces it uses: a focusable
 * episode card, a favourite toggle, and a lookup of an episode's latest progress. SeriesScreen
 * loads the series by id, dedupes the episodes and groups them under season-number headers. It
 * works out whether the list runs newest first and picks the episode to resume from the stored
 * playback pointer. From that episode it sets the first focus index, then draws the cover, title,
 * plot, favourite row, status line and a lazy episode list. Each composable computes dirty bits,
 * skips when nothing changed, and registers a restart lambda.
 */
package unnamed;


import com.welremex.IptvApp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * All members are static and are reached through the class name; the class holds no instance
 * state.
 */
public abstract class AppState2 {
    /**
     * Shared 10-unit rounded shape handed to DrawFocusableCard, so every episode card drawn by
     * EpisodeCard has the same outline.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape cornerShape = CornerShapes.rounded(10);

    /**
     * Draws one episode as a focusable card whose inner content is an EpisodeContent lambda; the
     * card calls onClick when activated.
     */
    public static final void EpisodeCard(EpisodeEntry ep, String label, ProgressRecord progress, boolean isWatchedCurrent, Modifier modifier, ValueProvider2 onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(1257603256);
        int dirty;
        // Each parameter owns a three-bit slot in changedFlags and dirty, with slot i starting at
        // bit 3i+1. When the caller left a slot empty, the composer is asked and the slot gets its
        // upper bit (changed) or lower bit (unchanged); for ep these are 4 and 2, for label 32 and
        // 16.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(ep) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(progress) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(isWatchedCurrent) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // The mask keeps bit 0 plus the "unchanged" bit of all six slots. The target 74898 is
        // 2+16+128+1024+8192+65536, so the card skips only when every argument reported unchanged,
        // bit 0 is clear and the composer allows skipping.
        if ((0x12493 & dirty) == 74898 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null progress counts as not watched. continueProgress passes the record on only
            // when it is resumable, so a finished or unstarted episode gets no resume data.
            boolean isWatchedLocal = progress != null && progress.watched;
            ProgressRecord continueProgress = progress != null && progress.isResumable() ? progress : null;
            Modifier m = androidx.compose.foundation.layout.c.f(modifier, 1.0F);
            // The constant key lets the same lambda group be reused across recompositions; it
            // captures every value the card body displays.
            ComposableLambda content = DrawInvalidator.composableLambda(-507326820, new EpisodeContent(isWatchedLocal, ep, continueProgress, isWatchedCurrent, label), composer);
            // Shifting dirty right by 15 and masking with 0xe moves onClick's slot-5 bits into the
            // callee's slot 0, which is where onClick sits in that call. 0xd80 supplies fixed bits
            // for the shape and content slots.
            WelreMexComponents.DrawFocusableCard(onClick, m, cornerShape, content, composer, dirty >> 15 & 0xe | 0xd80);
        }
        // The scope is null when nothing in this call can trigger recomposition. Otherwise
        // ScopeUpdate keeps the original arguments and changedFlags, so the runtime can re-run
        // just this card.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeUpdate(ep, label, progress, isWatchedCurrent, modifier, onClick, changedFlags);
        }
    }

    /**
     * Row with a heart icon and label that calls onToggle when clicked. Its colours follow focus
     * first and favourite state second.
     */
    public static final void FavouriteToggle(int changedFlags, Composer composer, ValueProvider2 onToggle, Modifier modifier, boolean isFav) {
        // Fails on a null callback before any composer group is opened, so the group structure is
        // never left half built.
        Preconditions.checkNotNullParameter(onToggle, "onToggle");
        composer.startRestartGroup(1112915203);
        // isFav fills slot 0 as usual, while slot 1 (modifier) is always marked with 0x30 and
        // never asks the composer.
        int dirty = ((changedFlags & 6) == 0 ? (composer.changed(isFav) ? 4 : 2) | changedFlags : changedFlags) | 0x30;
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 256 : 128;
        }
        Modifier modifier2;
        // 146 is 2+16+128, the unchanged bits of slots 0 to 2. Because slot 1 is forced, skipping
        // depends only on isFav and onToggle being unchanged and bit 0 being clear.
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
            // On the skip path the caller's modifier is handed on unchanged to the restart lambda
            // below.
            modifier2 = modifier;
        } else {
            // On this path the modifier argument is not read: the row starts from the companion
            // modifier, and that same value is what the restart lambda receives.
            ModifierCompanion modifier3 = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(-213105761);
            Object rememberedValue = composer.rememberedValue();
            // The empty-slot sentinel means the interaction source is created only on first
            // composition. The focus collection and the clickable then share one instance, so
            // focus seen here is the clickable's focus.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (rememberedValue == Composables.EMPTY ? StringFormat.rememberInteraction(composer) : rememberedValue);
            composer.endReplaceGroup(false);
            State isFocused = StateUtils.collectIsFocused(interactionSource, composer, 6);
            long iconTint;
            // Focus takes priority over favourite state. A focused favourite is tinted onPrimary
            // on a primary background; an unfocused favourite is primary on surface; otherwise it
            // is onSurface on surface.
            if ((Boolean) isFocused.getValue()) {
                iconTint = ColorSchemeKeys.onPrimary;
            } else if (isFav) {
                iconTint = ColorSchemeKeys.primary;
            } else {
                iconTint = ColorSchemeKeys.onSurface;
            }
            // The background colour reads the same focus state as the tint, so a focus change
            // recolours both in one recomposition.
            Modifier clickable = DrawInvalidator.clickable(ComposeModifiers.background(Preconditions.padded(modifier3, CornerShapes.rounded(12)),
                    ((Boolean) isFocused.getValue()).booleanValue() ? ColorSchemeKeys.primary : ColorSchemeKeys.surface, CategoryShapes.shape), interactionSource, onToggle, true);
            float padding = 16;
            Modifier padded = androidx.compose.foundation.layout.a.i(clickable, padding, padding);
            androidx.compose.ui.Alignment.Vertical rowCenter = cf.E;
            MeasurePolicy rowPolicy = RowAlignment.rowMeasurePolicy(AlignmentCompanion.START, rowCenter, composer, 48);
            int cc = composer.compoundKeyHash;
            CompositionLocals ce = composer.localScope();
            Modifier materialized = BitUtils.materializeModifier(composer, padded);
            ComposeStatics.INSTANCE.getClass();
            ComposeOps constructor = ComposeKeys.CONSTRUCTOR;
            // Every node emitted here needs the expected applier type; any other applier ends
            // composition with an error before a node is started.
            if (!(composer.applier instanceof ApplierNode)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            // A node is created on first composition and reused afterwards. Measure policy,
            // locals, composite key and materialized modifier are then written onto it in that
            // order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ResultKt.set(composer, ComposeKeys.SET_MEASURE_POLICY, rowPolicy);
            ResultKt.set(composer, ComposeKeys.SET_LOCALS, ce);
            ComposeSlot setCompositeKey = ComposeKeys.SET_COMPOSITE_KEY;
            // The composite key is written only when inserting or when the stored key differs from
            // the current hash, which avoids redundant writes on recomposition.
            if (composer.inserting || !Preconditions.equal(composer.rememberedValue(), cc)) {
                StringFormat.updateCompositeKey(cc, composer, cc, setCompositeKey);
            }
            ResultKt.set(composer, ComposeKeys.SET_MODIFIER, materialized);
            // dirty << 9 & 0x1c00 moves isFav's slot-0 bits into slot 3, matching isFav's fourth
            // position in this call; 6 gives fixed bits for the first argument.
            VodWidgets.icon(padding, iconTint, null, isFav, composer, dirty << 9 & 0x1c00 | 6, 4);
            DividerComponent.divider(composer, androidx.compose.foundation.layout.c.q(modifier3, 10));
            // The label switches with isFav and reuses iconTint, so text and icon always share a
            // colour.
            TextComposable.text(isFav ? "In Favourites" : "Favourite", null, iconTint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                    null, Typography.labelStyle, composer, 0, 1575936, 57338);
            // Closes the row node opened above; the true flag pairs with the node start.
            composer.endReplaceGroup(true);
            modifier2 = modifier3;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FavouriteScopeUpdate(changedFlags, onToggle, modifier2, isFav);
        }
    }

    /**
     * Shows one series. It loads the series, derives the ordered episode list, the resume target
     * and the initial focus, and lays out a cover column beside a details column that ends in the
     * episode list.
     */
    public static final void SeriesScreen(String seriesId, Combiner onPlay, SeriesViewModel seriesViewModel, Composer composer, int changedFlags) {
        Preconditions.checkNotNullParameter(onPlay, "onPlay");
        composer.startRestartGroup(-1620379690);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(seriesId) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onPlay) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            // When the caller did not report on the view model, slot 2 is marked unchanged (0x80),
            // so skipping rests on seriesId and onPlay alone.
            dirty |= 0x80;
        }
        SeriesViewModel usedViewModel;
        // 146 checks that all three slots are unchanged and bit 0 is clear; only then is the
        // previous view model reused without re-running the body.
        if ((dirty & 0x93) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
            usedViewModel = seriesViewModel;
        } else {
            composer.startDefaults();
            int dirtyDefaults;
            SeriesViewModel vm2;
            // With bit 0 of changedFlags set and defaults still valid, default evaluation is
            // skipped and the passed view model is kept.
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyDefaults = dirty & ~0x380;
                vm2 = seriesViewModel;
            } else {
                composer.startReplaceableGroup(1729797275);
                // The view model store owner comes from the composition; without one the screen
                // cannot build its view model and throws IllegalStateException.
                androidx.lifecycle.ViewModelStoreOwner owner = WW.a(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // Owners that provide default creation extras pass them on; other owners get the
                // empty extras.
                androidx.lifecycle.viewmodel.CreationExtras innerCreationExtras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                androidx.lifecycle.ViewModel obtainViewModel = xk0.s(SeriesViewModel.class, owner, innerCreationExtras, composer);
                composer.endReplaceGroup(false);
                vm2 = (SeriesViewModel) obtainViewModel;
                // Both branches clear slot 2 (~0x380), so later checks never see stale view model
                // bits.
                dirtyDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            // All later reads of loading state, series and episodes go through this collected
            // state, so a new emission recomposes the screen.
            State uiState = StateHolders.collectAsState(vm2.uiStateFlow, composer);
            composer.startReplaceGroup(-1682607281);
            // (dirtyDefaults & 0xe) == 4 is true when seriesId reported changed. That, or a
            // different view model, remembers a fresh load coroutine; the effect itself is keyed
            // on seriesId.
            boolean changed = (dirtyDefaults & 0xe) == 4 | composer.changed(vm2);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker composables = Composables.EMPTY;
            if (changed || rememberedValue == composables) {
                rememberedValue = new LoadSeriesCoroutine(vm2, seriesId, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Combiner loadAction = (Combiner) rememberedValue;
            composer.endReplaceGroup(false);
            CoroutinesRoom.launchedEffect(composer, loadAction, seriesId);
            composer.startReplaceGroup(-1682606579);
            // While loading, only the backdrop is drawn. This path must close its replace group
            // and the restart group itself and register restart variant 0, because the return
            // skips the closing calls at the end.
            if (((SeriesUiState) uiState.getValue()).isLoading) {
                IconComposable.Backdrop(0, composer);
                composer.endReplaceGroup(false);
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new SeriesScopeUpdate(seriesId, onPlay, vm2, changedFlags, 0);
                }
                return;
            }
            composer.endReplaceGroup(false);
            SeriesEntity series = ((SeriesUiState) uiState.getValue()).series;
            List allEpisodesList = ((SeriesUiState) uiState.getValue()).episodes;
            composer.startReplaceGroup(-1682599669);
            // Grouping is recomputed only when the episodes list reports a change; otherwise the
            // cached flat list is reused.
            boolean changed2 = composer.changed(allEpisodesList);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == composables) {
                Iterable allEpisodes = ((SeriesUiState) uiState.getValue()).episodes;
                // Duplicates are dropped by key, keeping the first occurrence. For keys a, b, a, c
                // the list keeps the first a, then b and c.
                HashSet seenKeys = new HashSet<>();
                ArrayList unique = new ArrayList<>();
                for (Object episode : allEpisodes) {
                    if (seenKeys.add(((EpisodeEntry) episode).key)) {
                        unique.add(episode);
                    }
                }
                // Each season number is followed by that season's episodes
                ArrayList result;
                grouping: {
                    if (!unique.isEmpty()) {
                        int dateCount;
                        if (unique.isEmpty()) {
                            dateCount = 0;
                        } else {
                            dateCount = 0;
                            for (EpisodeEntry episode : (ArrayList<EpisodeEntry>) unique) {
                                // Counts episodes whose season and number pass isValidYearDate;
                                // the negative check guards against int overflow of the counter.
                                if (ReleaseNameNormalizer.isValidYearDate(episode.season, episode.number) && ++dateCount < 0) {
                                    CollectionUtils.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Mostly date-numbered episodes use their own season and episode order
                        if (dateCount * 2 > unique.size()) {
                            // Taken only when strictly more than half are date-numbered. With 3 of
                            // 5 dated, 6 > 5 takes this branch; with 2 of 4, 4 > 4 fails and the
                            // natural grouping below is used.
                            LinkedHashMap bySeason = new LinkedHashMap<>();
                            for (Object episode : unique) {
                                Integer season = ((EpisodeEntry) episode).season;
                                Object bucket = bySeason.get(season);
                                if (bucket == null) {
                                    bucket = new ArrayList<>();
                                    bySeason.put(season, bucket);
                                }
                                ((List) bucket).add(episode);
                            }
                            // Season order here comes from ComparatorFactoryB(17) and episode
                            // order within each season from ComparatorFactoryB(18). The direction
                            // check below reads whatever order these produce.
                            ComparatorFactoryB seasonOrder = new ComparatorFactoryB(17);
                            TreeMap sortedSeasons = new TreeMap<>(seasonOrder);
                            sortedSeasons.putAll(bySeason);
                            result = new ArrayList<>();
                            for (Map.Entry entry : (Set<Map.Entry>) sortedSeasons.entrySet()) {
                                Integer key = (Integer) entry.getKey();
                                List value = (List) entry.getValue();
                                List header = ListFactory.listOf(key);
                                Preconditions.checkNotNull(value);
                                MutableCollections.addAll(result, CollectionUtils.plus(header, CollectionUtils.sortedWith(value, new ComparatorFactoryB(18))));
                            }
                            break grouping;
                        }
                    }
                    // Fallback grouping, also reached when there are no episodes, in which case
                    // result ends up empty. Seasons are sorted ascending and episodes keep their
                    // input order: S2E1, S1E2, S1E1 becomes [1, S1E2, S1E1, 2, S2E1].
                    LinkedHashMap bySeason = new LinkedHashMap<>();
                    for (Object episode : unique) {
                        Integer season = ((EpisodeEntry) episode).season;
                        Object bucket = bySeason.get(season);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            bySeason.put(season, bucket);
                        }
                        ((List) bucket).add(episode);
                    }
                    // A TreeMap built without a comparator orders the Integer season keys
                    // naturally, ascending.
                    TreeMap sortedSeasons = new TreeMap<>(bySeason);
                    result = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) sortedSeasons.entrySet()) {
                        Integer key = (Integer) entry.getKey();
                        List value = (List) entry.getValue();
                        List header = ListFactory.listOf(key);
                        Preconditions.checkNotNull(value);
                        MutableCollections.addAll(result, CollectionUtils.plus(header, value));
                    }
                }
                rememberedValue2 = result;
                composer.updateRememberedValue(rememberedValue2);
            }
            // The flat list mixes Integer headers with EpisodeEntry items; every later pass tells
            // them apart with instanceof.
            List sortedGrouped = (List) rememberedValue2;
            composer.endReplaceGroup(false);
            // Whether the list runs newest first, so the next episode is the entry before
            composer.startReplaceGroup(-1682571587);
            boolean changed3 = composer.changed(sortedGrouped);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == composables) {
                // When the list is non-empty its first element is always a season header, because
                // every group starts with its key.
                Object first = CollectionUtils.getOrNull(0, sortedGrouped);
                Integer firstSeason;
                if (first instanceof Integer) {
                    firstSeason = (Integer) first;
                } else {
                    firstSeason = null;
                }
                int firstSeasonValue = firstSeason != null ? firstSeason.intValue() : 0;
                // Walks backwards to the last header; it stops at null only when the list holds no
                // header at all.
                ListIterator reverse = sortedGrouped.listIterator(sortedGrouped.size());
                Object last;
                do {
                    if (!reverse.hasPrevious()) {
                        last = null;
                        break;
                    }
                    last = reverse.previous();
                } while (!(last instanceof Integer));
                Integer lastSeason;
                if (last instanceof Integer) {
                    lastSeason = (Integer) last;
                } else {
                    lastSeason = null;
                }
                boolean newestFirst;
                // A first header above the last means seasons run downward, for example 2024
                // before 2023, so the list is newest first. Missing headers count as 0, so an
                // empty list compares 0 <= 0 and falls through.
                if (firstSeasonValue <= (lastSeason != null ? lastSeason.intValue() : 0)) {
                    ArrayList episodes = new ArrayList<>();
                    for (Object element : sortedGrouped) {
                        if (element instanceof EpisodeEntry) {
                            episodes.add(element);
                        }
                    }
                    // With ascending or equal headers, descending is still detected inside a
                    // season. This happens when the first two episodes share a season, the first
                    // is date-numbered and its number is higher than the second's. Fewer than two
                    // episodes gives false.
                    if (episodes.size() > 1) {
                        if (ReleaseNameNormalizer.isValidYearDate(((EpisodeEntry) episodes.get(0)).season, ((EpisodeEntry) episodes.get(0)).number)
                                && ((EpisodeEntry) episodes.get(0)).number > ((EpisodeEntry) episodes.get(1)).number
                                && ((EpisodeEntry) episodes.get(0)).season == ((EpisodeEntry) episodes.get(1)).season) {
                            newestFirst = true;
                        } else {
                            newestFirst = false;
                        }
                    } else {
                        newestFirst = false;
                    }
                } else {
                    newestFirst = true;
                }
                rememberedValue3 = newestFirst;
                composer.updateRememberedValue(rememberedValue3);
            }
            boolean descending = (Boolean) rememberedValue3;
            composer.endReplaceGroup(false);
            // Progress and watch list are held by the app and shared across screens; collecting
            // them makes this screen recompose on every update.
            IptvApp authService = vm2.app;
            State watchProgress = StateHolders.collectAsState(authService.getLazyHolderValue().progressRepository, composer);
            ProviderStore watchListRepository = authService.getWatchList();
            vm2.mediaType();
            State watchList = StateHolders.collectAsState(watchListRepository.keysFlow(ContentKind.SERIES), composer);
            String id;
            // The series key is used both to find the playback pointer and to check favourite
            // membership. progress is null until the series loads or when no pointer is stored.
            if (series != null) {
                id = CoverHolder.keyOf(series);
            } else {
                id = null;
            }
            PlaybackPointer progress;
            if (id != null) {
                StoreState currentStore = (StoreState) watchProgress.getValue();
                currentStore.getClass();
                progress = (PlaybackPointer) currentStore.pointers.get(id);
            } else {
                progress = null;
            }
            StoreState playbackStore = (StoreState) watchProgress.getValue();
            composer.startReplaceGroup(-1682541174);
            // The resume target is recomputed when the list, the pointer, the whole progress
            // snapshot or the direction changes.
            boolean changed4 = composer.changed(sortedGrouped) | composer.changed(progress);
            boolean changed5 = composer.changed(playbackStore) | changed4 | composer.changed(descending);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed5 || rememberedValue4 == composables) {
                // Episode to resume: matched by URL hash first, then by season and episode
                EpisodeEntry resolved;
                resolve: {
                    // Without a pointer there is no resume target, so no status line is drawn and
                    // focus starts at the first episode.
                    if (progress != null) {
                        ArrayList episodes = new ArrayList<>();
                        for (Object element : sortedGrouped) {
                            if (element instanceof EpisodeEntry) {
                                episodes.add(element);
                            }
                        }
                        Iterator it = episodes.iterator();
                        int index = 0;
                        while (true) {
                            found: {
                                if (it.hasNext()) {
                                    List urls = ((EpisodeEntry) it.next()).urls();
                                    if (!urls.isEmpty()) {
                                        for (Object element : urls) {
                                            String u = (String) element;
                                            Preconditions.checkNotNullParameter(u, "url");
                                            // The pointer stores the decimal string of a URL's
                                            // hashCode; an episode matches when any of its URLs
                                            // hashes to it, for example -12345 giving "-12345".
                                            if (Preconditions.equal(String.valueOf(u.hashCode()), progress.urlKey)) {
                                                break found;
                                            }
                                        }
                                    }
                                    index++;
                                    continue;
                                }
                                index = -1;
                            }
                            Integer match = index;
                            if (index < 0) {
                                match = null;
                            }
                            if (match == null) {
                                // With no URL match, the first episode whose season and number
                                // equal the pointer's season and episode is used.
                                Iterator candidates = episodes.iterator();
                                int episodeIndex = 0;
                                while (true) {
                                    if (!candidates.hasNext()) {
                                        episodeIndex = -1;
                                        break;
                                    }
                                    EpisodeEntry candidate = (EpisodeEntry) candidates.next();
                                    if (candidate.season == progress.season && candidate.number == progress.episode) {
                                        break;
                                    }
                                    episodeIndex++;
                                }
                                match = episodeIndex;
                                if (episodeIndex < 0) {
                                    match = null;
                                }
                                if (match == null) {
                                    // Neither match found: this exits the outer loop and leaves
                                    // the target null.
                                    break;
                                }
                            }
                            int matchIndex = match;
                            // If the matched episode's latest progress is watched, the target
                            // moves one step in list order: index 3 goes to 4 when ascending and
                            // to 2 when descending.
                            ProgressRecord prog = findProgress(watchProgress, (EpisodeEntry) episodes.get(matchIndex));
                            if (prog != null && prog.watched) {
                                EpisodeEntry nextEntry = (EpisodeEntry) CollectionUtils.getOrNull((descending ? -1 : 1) + matchIndex, episodes);
                                if (nextEntry != null) {
                                    resolved = nextEntry;
                                    break resolve;
                                }
                            }
                            // An unwatched match, or a watched one with no neighbour in that
                            // direction (such as the last episode), is itself the target.
                            resolved = (EpisodeEntry) episodes.get(matchIndex);
                            break resolve;
                        }
                    }
                    resolved = null;
                }
                composer.updateRememberedValue(resolved);
                rememberedValue4 = resolved;
            }
            EpisodeEntry nextEpisode = (EpisodeEntry) rememberedValue4;
            composer.endReplaceGroup(false);
            // The target effect is keyed on the target's key, so it restarts only when the resume
            // episode becomes a different episode.
            String key = nextEpisode != null ? nextEpisode.key : null;
            composer.startReplaceGroup(-1682518533);
            boolean changed6 = composer.changedInstance(nextEpisode) | composer.changed(id) | composer.changed(progress) | composer.changed(vm2);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed6 || rememberedValue5 == composables) {
                rememberedValue5 = new TargetEpisodeEffect(nextEpisode, id, vm2, progress, null);
                composer.updateRememberedValue(rememberedValue5);
            }
            Combiner playAction = (Combiner) rememberedValue5;
            composer.endReplaceGroup(false);
            CoroutinesRoom.launchedEffect(composer, playAction, key);
            composer.startReplaceGroup(-1682511994);
            boolean changed7 = composer.changed(sortedGrouped) | composer.changed(nextEpisode);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed7 || rememberedValue6 == composables) {
                // Finds the target's position in the mixed list, headers included. In [1, e1, e2]
                // a target of e2 gives 2, no target gives 1 (the first episode), and no match or
                // an empty list gives 0.
                Iterator it = sortedGrouped.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    Object element = it.next();
                    if (element instanceof EpisodeEntry && (nextEpisode == null || Preconditions.equal(((EpisodeEntry) element).key, nextEpisode.key))) {
                        break;
                    }
                    index++;
                }
                rememberedValue6 = index < 0 ? 0 : index;
                composer.updateRememberedValue(rememberedValue6);
            }
            int initialFocusIndex = ((Number) rememberedValue6).intValue();
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(-1682507236);
            Object rememberedValue7 = composer.rememberedValue();
            // Remembered once and shared by the episode list content and the focus coroutine, so
            // focus requests reach the list items.
            androidx.compose.ui.focus.FocusRequester epFocusRequester = (androidx.compose.ui.focus.FocusRequester) (rememberedValue7 == composables ? StringFormat.rememberFocusRequester(composer) : rememberedValue7);
            composer.endReplaceGroup(false);
            // This list state drives scrolling, the fading edges and the focus coroutine, so all
            // three see the same position.
            androidx.compose.foundation.lazy.LazyListState focusManager = ColorScheme.rememberFocusOwner(composer);
            composer.startReplaceGroup(-1682504223);
            Object rememberedValue8 = composer.rememberedValue();
            // With neverEqualPolicy every write notifies readers, even when the same Boolean is
            // written again.
            androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy();
            if (rememberedValue8 == composables) {
                rememberedValue8 = StateHolders.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue8);
            }
            MutableState isEpListFocused = (MutableState) rememberedValue8;
            Object rememberedValue9 = ComposerMemo.nextRememberedValue(-1682500671, composer, false);
            if (rememberedValue9 == composables) {
                rememberedValue9 = StateHolders.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(rememberedValue9);
            }
            MutableState isKeysFocused = (MutableState) rememberedValue9;
            composer.endReplaceGroup(false);
            composer.startReplaceGroup(-1682496256);
            boolean changed8 = composer.changedInstance(sortedGrouped) | composer.changed(focusManager) | composer.changed(initialFocusIndex);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed8 || rememberedValue10 == composables) {
                // Gets the list, list state, start index, requester and both focus flags. The
                // object is replaced when any of the first three change, while the effect is keyed
                // on the list.
                rememberedValue10 = new RetryLoopCoroutine(sortedGrouped, focusManager, initialFocusIndex, epFocusRequester, isKeysFocused, isEpListFocused, null);
                composer.updateRememberedValue(rememberedValue10);
            }
            Combiner focusEffect = (Combiner) rememberedValue10;
            composer.endReplaceGroup(false);
            CoroutinesRoom.launchedEffect(composer, focusEffect, sortedGrouped);
            Effects.requestFocus(epFocusRequester, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            long backgroundColor = ColorSchemeKeys.background;
            Modifier withEpisodeContainer = ComposeModifiers.background(fillMaxSize, backgroundColor, CategoryShapes.shape);
            composer.startReplaceGroup(-1682468929);
            Object rememberedValue11 = composer.rememberedValue();
            if (rememberedValue11 == composables) {
                // Created once and kept for the life of the screen; it writes into isKeysFocused
                // from key events on the root row.
                rememberedValue11 = new KeyEventFlagSetter(isKeysFocused, 1);
                composer.updateRememberedValue(rememberedValue11);
            }
            kotlin.jvm.functions.Function1 keyHandler = (kotlin.jvm.functions.Function1) rememberedValue11;
            composer.endReplaceGroup(false);
            // The key handler is attached before the padding wrapper, so it sits on the outer part
            // of the modifier chain.
            Modifier withEpisodeContainer2 = androidx.compose.foundation.layout.a.i(androidx.compose.ui.input.key.a.b(withEpisodeContainer, keyHandler), 16, 28);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowStart = AlignmentCompanion.START;
            MeasurePolicy rowPolicy2 = RowAlignment.rowMeasurePolicy(rowStart, cf.D, composer, 0);
            int cc = composer.compoundKeyHash;
            CompositionLocals ce2 = composer.localScope();
            Modifier materialized2 = BitUtils.materializeModifier(composer, withEpisodeContainer2);
            ComposeStatics.INSTANCE.getClass();
            ComposeOps constructor = ComposeKeys.CONSTRUCTOR;
            // One applier check and one node constructor are reused for every node this screen
            // emits.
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
            ComposeSlot setRowPolicy = ComposeKeys.SET_MEASURE_POLICY;
            ResultKt.set(composer, setRowPolicy, rowPolicy2);
            ComposeSlot setLocalScope = ComposeKeys.SET_LOCALS;
            ResultKt.set(composer, setLocalScope, ce2);
            ComposeSlot setCompositeKey = ComposeKeys.SET_COMPOSITE_KEY;
            if (!composer.inserting) {
                Object currentKey = composer.rememberedValue();
                if (!Preconditions.equal(currentKey, cc)) {
                    StringFormat.updateCompositeKey(cc, composer, cc, setCompositeKey);
                }
            } else {
                StringFormat.updateCompositeKey(cc, composer, cc, setCompositeKey);
            }
            ComposeSlot setMeasure = ComposeKeys.SET_MODIFIER;
            ResultKt.set(composer, setMeasure, materialized2);
            Modifier modifier5 = androidx.compose.foundation.layout.c.c(androidx.compose.foundation.layout.c.q(modifierCompanion, 320), 1.0F);
            androidx.compose.foundation.layout.Arrangement.Vertical columnTop = AlignmentCompanion.TOP;
            androidx.compose.ui.Alignment.Horizontal columnArrangement = cf.G;
            MeasurePolicy columnPolicy = ColumnPolicy.rememberSpec(columnTop, columnArrangement, composer, 0);
            int cc2 = composer.compoundKeyHash;
            CompositionLocals ce3 = composer.localScope();
            Modifier materialized3 = BitUtils.materializeModifier(composer, modifier5);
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
            ResultKt.set(composer, setRowPolicy, columnPolicy);
            ResultKt.set(composer, setLocalScope, ce3);
            if (composer.inserting || !Preconditions.equal(composer.rememberedValue(), cc2)) {
                StringFormat.updateCompositeKey(cc2, composer, cc2, setCompositeKey);
            }
            ResultKt.set(composer, setMeasure, materialized3);
            // Cover and name are null until the series is available.
            IconComposable.LabelBlock(series != null ? series.cover : null, series != null ? series.name : null, composer, 0);
            composer.endReplaceGroup(true);
            // Left column is closed above; this divider separates it from the details column.
            DividerComponent.divider(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 32));
            MeasurePolicy measurePolicy = ColumnPolicy.rememberSpec(columnTop, columnArrangement, composer, 0);
            int cc3 = composer.compoundKeyHash;
            CompositionLocals ce4 = composer.localScope();
            Modifier materialized4 = BitUtils.materializeModifier(composer, fillMaxSize);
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
            ResultKt.set(composer, setRowPolicy, measurePolicy);
            ResultKt.set(composer, setLocalScope, ce4);
            if (composer.inserting || !Preconditions.equal(composer.rememberedValue(), cc3)) {
                StringFormat.updateCompositeKey(cc3, composer, cc3, setCompositeKey);
            }
            ResultKt.set(composer, setMeasure, materialized4);
            String title;
            // Falls back to "Series" when the series or its name is missing, so the title line is
            // never empty.
            if (series == null || (title = series.name) == null) {
                title = "Series";
            }
            androidx.compose.ui.text.TextStyle titleStyle = Typography.titleStyle;
            KotlinTextCall: {
                TextComposable.text(title, null, ColorSchemeKeys.onSurface, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 384, 1575984,
                        55290);
            }
            String subtitle;
            String labelSubtitle;
            // The plot shows only when present and not blank, preceded by a 6-unit divider.
            if (series != null && (subtitle = series.plot) != null && !StringUtils.isBlank(subtitle)) {
                labelSubtitle = subtitle;
            } else {
                labelSubtitle = null;
            }
            composer.startReplaceGroup(-869350524);
            if (labelSubtitle != null) {
                DividerComponent.divider(composer, androidx.compose.foundation.layout.c.h(modifierCompanion, 6));
                androidx.compose.ui.text.TextStyle subtitleStyle = Typography.labelStyle;
                TextComposable.text(labelSubtitle, null, ColorSchemeKeys.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer, 384,
                        1575984, 55290);
            }
            composer.endReplaceGroup(false);
            float gap = 12;
            DividerComponent.divider(composer, androidx.compose.foundation.layout.c.h(modifierCompanion, gap));
            composer.startReplaceGroup(-869341780);
            // The favourite and status row appears only once the series is known, since both need
            // its key.
            if (series != null) {
                MeasurePolicy rowPolicy3 = RowAlignment.rowMeasurePolicy(rowStart, cf.E, composer, 48);
                int cc4 = composer.compoundKeyHash;
                CompositionLocals ce5 = composer.localScope();
                Modifier materialized5 = BitUtils.materializeModifier(composer, modifierCompanion);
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
                ResultKt.set(composer, setRowPolicy, rowPolicy3);
                ResultKt.set(composer, setLocalScope, ce5);
                if (composer.inserting || !Preconditions.equal(composer.rememberedValue(), cc4)) {
                    StringFormat.updateCompositeKey(cc4, composer, cc4, setCompositeKey);
                }
                ResultKt.set(composer, setMeasure, materialized5);
                // Membership uses the same key as the progress lookup, checked against the SERIES
                // key set from the watch list.
                boolean isSeriesFav = ((Set) watchList.getValue()).contains(CoverHolder.keyOf(series));
                composer.startReplaceGroup(-290737790);
                boolean changed9 = composer.changed(vm2) | composer.changed(series);
                Object rememberedValue12 = composer.rememberedValue();
                if (changed9 || rememberedValue12 == composables) {
                    // The toggle callback is rebuilt only when the view model or series changes,
                    // so FavouriteToggle sees a stable instance otherwise.
                    rememberedValue12 = new ActionCallable(vm2, 24, series);
                    composer.updateRememberedValue(rememberedValue12);
                }
                ValueProvider2 onToggle = (ValueProvider2) rememberedValue12;
                composer.endReplaceGroup(false);
                FavouriteToggle(0, composer, onToggle, null, isSeriesFav);
                composer.startReplaceGroup(-290735236);
                if (nextEpisode != null) {
                    ProgressRecord prog2 = findProgress(watchProgress, nextEpisode);
                    DividerComponent.divider(composer, androidx.compose.foundation.layout.c.q(modifierCompanion, 18));
                    // "Continue" needs the target's latest progress to be resumable; a missing or
                    // non-resumable record shows "Up next".
                    String stateLabel = prog2 != null && prog2.isResumable() ? "Continue" : "Up next";
                    String epNumStr = ReleaseNameNormalizer.formatSeasonEpisode(nextEpisode.season, nextEpisode.number, false);
                    String timeStr;
                    if (prog2 != null) {
                        ProgressRecord resumable;
                        // A position is added only when the record is resumable and its position
                        // is above zero; position 0 gives an empty suffix.
                        if (prog2.isResumable()) {
                            resumable = prog2.position <= 0L ? null : prog2;
                        } else {
                            resumable = null;
                        }
                        if (resumable != null) {
                            timeStr = StringFormat.join("  \u00b7  ", VodWidgets.formatPosition(resumable.position));
                            if (timeStr == null) {
                                timeStr = "";
                            }
                        } else {
                            timeStr = "";
                        }
                    } else {
                        timeStr = "";
                    }
                    // Pieces are joined with spaced middle dots, for example "Up next", the
                    // season-episode text, then the time part only when present.
                    String statusLine = stateLabel + "  \u00b7  " + epNumStr + timeStr;
                    androidx.compose.ui.text.TextStyle statusStyle = Typography.labelStyle;
                    TextComposable.text(statusLine, null, ColorSchemeKeys.primary, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, statusStyle, composer, 384,
                            1575984, 55290);
                }
                composer.endReplaceGroup(false);
                composer.endReplaceGroup(true);
            }
            composer.endReplaceGroup(false);
            DividerComponent.divider(composer, androidx.compose.foundation.layout.c.h(modifierCompanion, gap));
            // An empty list shows a message in place of the lazy column, so no list state
            // scrolling happens.
            if (sortedGrouped.isEmpty()) {
                composer.startReplaceGroup(-1178959734);
                androidx.compose.ui.text.TextStyle emptyStyle = Typography.labelStyle;
                TextComposable.text("No episodes available.", null, ColorSchemeKeys.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, emptyStyle, composer, 390, 1572864, 65530);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-1178731574);
                Modifier modifier8 = VodWidgets.fadingEdges(fillMaxSize, focusManager, backgroundColor);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical colArrangement = AlignmentCompanion.spacedBy(8);
                PaddingValues columnContentPadding = new PaddingValues(0, 0, 14, 0);
                composer.startReplaceGroup(-869293842);
                // List content is rebuilt when any captured value changes; (dirtyDefaults & 0x70)
                // == 32 is true when onPlay reported changed.
                boolean changed10 = composer.changedInstance(sortedGrouped) | composer.changed(series) | composer.changed(watchProgress);
                boolean changed11 = changed10 | composer.changedInstance(nextEpisode);
                boolean changed12 = changed11 | composer.changed(initialFocusIndex);
                boolean changed13 = changed12 | composer.changed(id) | composer.changed(vm2) | (dirtyDefaults & 0x70) == 32;
                Object rememberedValue13 = composer.rememberedValue();
                if (changed13 || rememberedValue13 == composables) {
                    rememberedValue13 = new EpisodeListContent(sortedGrouped, series, nextEpisode, initialFocusIndex, epFocusRequester, watchProgress, id, vm2, onPlay, isEpListFocused);
                    composer.updateRememberedValue(rememberedValue13);
                }
                kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) rememberedValue13;
                composer.endReplaceGroup(false);
                // The column uses the same list state as the focus coroutine and fading edges,
                // with 8-unit spacing between items.
                LazyColumns.column(modifier8, focusManager, columnContentPadding, false, colArrangement, null, null, false, listContent, composer, 24960, 232);
                composer.endReplaceGroup(false);
            }
            // Closes the details column, then the root row, matching the node starts in reverse
            // order.
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
            usedViewModel = vm2;
        }
        // The normal path registers restart variant 1 with the view model actually used, so a
        // restart does not rebuild it.
        RecomposeScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.block = new SeriesScopeUpdate(seriesId, onPlay, usedViewModel, changedFlags, 1);
        }
    }

    /**
     * Returns the latest progress record across all of an episode's URLs. The status line and the
     * watched check above both use it.
     */
    public static final ProgressRecord findProgress(State floatState, EpisodeEntry episodeEntry) {
        Iterable urls = episodeEntry.urls();
        ArrayList progresses = new ArrayList<>();
        for (String url : (Iterable<String>) urls) {
            // Each URL is looked up in the current store snapshot; URLs with no record are
            // skipped, and no records gives null.
            ProgressRecord p = ((StoreState) floatState.getValue()).get(url);
            if (p != null) {
                progresses.add(p);
            }
        }
        // Most recently updated progress wins
        Iterator it = progresses.iterator();
        Object latest;
        if (!it.hasNext()) {
            latest = null;
        } else {
            latest = it.next();
            if (it.hasNext()) {
                long latestTime = ((ProgressRecord) latest).timestamp;
                do {
                    Object candidate = it.next();
                    long time = ((ProgressRecord) candidate).timestamp;
                    // Strict comparison keeps the earlier record on ties: timestamps 100, 300, 300
                    // return the first 300 record.
                    if (latestTime < time) {
                        latest = candidate;
                        latestTime = time;
                    }
                } while (it.hasNext());
            }
        }
        return (ProgressRecord) latest;
    }
}
