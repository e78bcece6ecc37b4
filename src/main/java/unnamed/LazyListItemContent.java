package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LazyListItemContent implements QuadFunction {
    public final ListResult itemsSource;
    public final Function1 keySelector;
    public final Function1 normalizedNameSelector;
    public final int itemsPerRow;
    public final float spacing;
    public final float paddingTop;
    public final float paddingBottom;
    public final float itemHeight;
    public final Function1 titleSelector;
    public final Function1 subtitleSelector;
    public final Function1 captionSelector;
    public final CatalogFilters filter;
    public final androidx.compose.ui.focus.FocusRequester firstFocus;
    public final float cardHeight;
    public final androidx.compose.ui.focus.FocusRequester currentFocus;
    public final Counter focusedIndex;
    public final Counter selectedIndex;
    public final BaseIptvViewModel viewModel;
    public final MutableState sortState;
    public final Counter counter;
    public final Function1 onItemClick;
    public final State sectionKeyState;
    public final State selectedNames;
    public final State lookupState;
    public final Function1 channelNameSelector;

    public LazyListItemContent(float f, float f2, float f3, float f4, int i, ListResult listResult, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, CatalogFilters filter, androidx.compose.ui.focus.FocusRequester firstFocus, androidx.compose.ui.focus.FocusRequester currentFocus, float f5, Counter counter, Counter counter2, BaseIptvViewModel baseIptvViewModel, Function1 function17, State lookup, State selected, State sectionKey, MutableState mutableState, Counter counter3) {
        this.itemHeight = f;
        this.spacing = f2;
        this.paddingTop = f3;
        this.paddingBottom = f4;
        this.itemsPerRow = i;
        this.itemsSource = listResult;
        this.keySelector = function1;
        this.normalizedNameSelector = function12;
        this.channelNameSelector = function13;
        this.titleSelector = function14;
        this.subtitleSelector = function15;
        this.captionSelector = function16;
        this.filter = filter;
        this.firstFocus = firstFocus;
        this.currentFocus = currentFocus;
        this.cardHeight = f5;
        this.focusedIndex = counter;
        this.selectedIndex = counter2;
        this.viewModel = baseIptvViewModel;
        this.onItemClick = function17;
        this.lookupState = lookup;
        this.selectedNames = selected;
        this.sectionKeyState = sectionKey;
        this.sortState = mutableState;
        this.counter = counter3;
    }

    @Override
    public final Object invoke(Object obj, Object index, Object obj3, Object changed) {
        androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) obj;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) changed).intValue();
        itemScope.getClass();
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changedInt(intValue) ? 32 : 16;
        }
        if ((intValue2 & 145) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier2 = ModifierCompanion.INSTANCE;
            Modifier h = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(modifier2, 1.0f), this.itemHeight);
            Modifier l = androidx.compose.foundation.layout.a.l(h, 0.0f, this.spacing, 0.0f, 0.0f, 13);
            Modifier j = androidx.compose.foundation.layout.a.j(l, this.paddingTop, 0.0f, 2);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = AlignmentCompanion.start;
            MeasurePolicy rowPolicy = RowAlignment.measurePolicy(AlignmentCompanion.spacedBy(this.paddingBottom), cf.D, composer, 0);
            int keyHash = composer.compositeKeyHash;
            CompositionLocals locals = composer.currentLocals();
            Modifier materialized = BitUtils.materializeModifier(composer, j);
            ComposeStatics.INSTANCE.getClass();
            ComposeOps createNode = ComposeKeys.createNode;
            if (composer.applier instanceof ApplierNode) {
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(createNode);
                } else {
                    composer.useNode();
                }
                ResultKt.set(composer, ComposeKeys.setMeasurePolicy, rowPolicy);
                ResultKt.set(composer, ComposeKeys.setLocals, locals);
                ComposeSlot setKeyHash = ComposeKeys.setCompositeKeyHash;
                if (composer.inserting || !CollectionUtils.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    StringFormat.applyCompositeKey(keyHash, composer, keyHash, setKeyHash);
                }
                ResultKt.set(composer, ComposeKeys.setModifier, materialized);
                RowScopeHolder rowScope = RowScopeInstance.INSTANCE;
                composer.startReplaceGroup(-871387301);
                int i2 = 0;
                while (i2 < this.itemsPerRow) {
                    int i3 = i2;
                    composer.startReplaceGroup(-1243179489);
                    int i4 = (this.itemsPerRow * intValue) + i3;
                    composer.startReplaceGroup(-871386893);
                    if (i4 >= this.itemsSource.getCount()) {
                        // Empty slot keeps the row's cells evenly sized
                        DividerComponent.spacer(composer, rowScope.weight(1.0f, true));
                        composer.end(false);
                        composer.end(false);
                    } else {
                        composer.end(false);
                        Object item = this.itemsSource.get(i4);
                        composer.startMovableGroup(-871351383, i4);
                        String str;
                        if (item != null) {
                            str = (String) this.keySelector.invoke(item);
                        } else {
                            str = null;
                        }

                        State floatState = this.lookupState;
                        PlaybackPointer pointer;
                        if (str != null) {
                            float largeSpacing = BrowseScreenKt.largeSpacing;
                            StoreState history = (StoreState) floatState.getValue();
                            history.getClass();
                            pointer = (PlaybackPointer) history.pointersByKey.get(str);
                        } else {
                            pointer = null;
                        }
                        ProgressRecord progress = null;
                        if (str != null) {
                            float largeSpacing = BrowseScreenKt.largeSpacing;
                            StoreState history2 = (StoreState) floatState.getValue();
                            history2.getClass();
                            PlaybackPointer pointer2 = (PlaybackPointer) history2.pointersByKey.get(str);
                            if (pointer2 != null) {
                                progress = (ProgressRecord) history2.progressByUrl.get(pointer2.urlKey);
                            }
                        }
                        String str4;
                        if (progress == null && item != null && (str4 = (String) this.normalizedNameSelector.invoke(item)) != null) {
                            float largeSpacing = BrowseScreenKt.largeSpacing;
                            progress = ((StoreState) floatState.getValue()).findByName(str4);
                        }

                        boolean selected;
                        if (str != null) {
                            float largeSpacing = BrowseScreenKt.largeSpacing;
                            State floatState2 = this.selectedNames;
                            selected = ((Set) floatState2.getValue()).contains(str)
                                    || kotlin.collections.CollectionsKt.contains((Iterable) (Set) floatState2.getValue(), item != null ? (String) this.channelNameSelector.invoke(item) : null);
                        } else {
                            selected = false;
                        }

                        String str2;
                        if (item != null) {
                            str2 = (String) this.titleSelector.invoke(item);
                        } else {
                            str2 = null;
                        }
                        if (str2 == null) {
                            str2 = "";
                        }
                        String str6 = item != null ? (String) this.subtitleSelector.invoke(item) : null;
                        String str7 = item != null ? (String) this.captionSelector.invoke(item) : null;
                        float a3 = progress != null && progress.isInProgress() ? progress.fraction() : 0.0f;
                        String str5;
                        if (pointer != null) {
                            int episode = pointer.episode;
                            int season = pointer.season;
                            if (season > 0 || episode > 0) {
                                String str8 = "";
                                if (progress != null && progress.watched) {
                                    str8 = "\u2713 ";
                                }
                                str5 = StringFormat.concat(str8, ReleaseNameNormalizer.formatSeasonEpisode(season, episode, true));
                            } else {
                                str5 = progress != null && progress.watched ? "\u2713 Watched" : null;
                            }
                        } else {
                            str5 = progress != null && progress.watched ? "\u2713 Watched" : null;
                        }
                        float largeSpacing = BrowseScreenKt.largeSpacing;
                        boolean removable = CollectionUtils.areEqual((String) this.sectionKeyState.getValue(), "\u0002favourites") && !selected;
                        CatalogFilters filter = this.filter;
                        androidx.compose.ui.focus.FocusRequester initialFocus = i3 == 0 && filter == null ? this.firstFocus : null;
                        Modifier a4 = rowScope.weight(1.0f, true);
                        boolean z2 = filter == null;
                        androidx.compose.ui.focus.FocusRequester itemFocus = i4 == this.focusedIndex.getIntValue() ? this.currentFocus : null;
                        composer.startReplaceGroup(-871269068);
                        boolean g = composer.changed(this.focusedIndex) | composer.changedInt(i4) | composer.changed(this.selectedIndex);
                        Counter selectedCounter = this.selectedIndex;
                        Counter focusedCounter = this.focusedIndex;
                        Object remembered = composer.rememberedValue();
                        EmptyMarker empty = Composables.EMPTY;
                        if (g || remembered == empty) {
                            remembered = new IndexSelectAction(i4, focusedCounter, selectedCounter);
                            composer.updateRememberedValue(remembered);
                        }
                        ValueProvider2 onFocus = (ValueProvider2) remembered;
                        composer.end(false);
                        composer.startReplaceGroup(-871301048);
                        boolean g2 = composer.changed(str) | composer.changedInstance(this.viewModel);
                        BaseIptvViewModel vm = this.viewModel;
                        Counter counter3 = this.counter;
                        Object remembered2 = composer.rememberedValue();
                        if (g2 || remembered2 == empty) {
                            remembered2 = new ActionTask(str, vm, this.sortState, counter3, 2);
                            composer.updateRememberedValue(remembered2);
                        }
                        ValueProvider2 onAction = (ValueProvider2) remembered2;
                        composer.end(false);
                        composer.startReplaceGroup(-871267853);
                        boolean i7 = composer.changedInstance(item) | composer.changed(this.onItemClick) | composer.changed(this.channelNameSelector);
                        Object remembered3 = composer.rememberedValue();
                        if (i7 || remembered3 == empty) {
                            Function1 function12 = this.onItemClick;
                            Function1 function13 = this.channelNameSelector;
                            remembered3 = new CandidateCheck(item, function12, function13, 3);
                            composer.updateRememberedValue(remembered3);
                        }
                        ValueProvider2 onClick = (ValueProvider2) remembered3;
                        composer.end(false);
                        IconComposable.ItemCard(str2, str6, str7, initialFocus, a4, this.cardHeight, true, itemFocus, onFocus, selected, a3, str5, removable, onAction, z2, onClick, composer, 1572864, 0);
                        composer.end(false);
                        composer.end(false);
                    }
                    i2++;
                }
                composer.end(false);
                composer.end(true);
            } else {
                ComposeErrors.invalidApplier();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
