/*
 * Renders one row of a program guide list. A missing channel gives a placeholder row, and a
 * present one gives a ProgramGrid for that channel. The constructor only stores shared screen
 * state and callbacks. invoke reads the channel from results, hands the uid, range and a loader to
 * Mh0.n, picks a focus requester, and builds a selection callback. Each remembered object is
 * rebuilt only when its inputs report a change or its slot still holds the EmptyMarker.
 */
package unnamed;

import java.util.List;

public final class ListItemsContent implements QuadFunction {
    public final ListResult results;
    public final EpgWindowViewModel viewModel;
    public final State zoomState;
    public final int columnIndex;
    public final Zn0 scrollState;
    public final float dpPerMinute;
    public final wa0 player;
    public final Combiner keyHandler;
    public final rG onChannelClick;
    public final Combiner onProgramKey;
    public final ValueProvider2 nowProvider;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final Counter scrollIndex;
    public final rG onFocusChange;
    public final State timeRangeState;
    public final MutableState selectedState;
    public final Counter focusedIndex;

    public ListItemsContent(final ListResult items, final EpgWindowViewModel vm, final State tr, final int width, final Zn0 state, final float height, final wa0 player, final Combiner keyHandler, final rG onChannelClick, final Combiner onProgramKey, final ValueProvider2 now, final androidx.compose.ui.focus.FocusRequester focusManager, final Counter scrollIndex, final rG gridRef, final State topRef, final MutableState bottomRef, final Counter rememberScrollState) {
        this.results = items;
        this.viewModel = vm;
        this.zoomState = tr;
        this.columnIndex = width;
        this.scrollState = state;
        this.dpPerMinute = height;
        this.player = player;
        this.keyHandler = keyHandler;
        this.onChannelClick = onChannelClick;
        this.onProgramKey = onProgramKey;
        this.nowProvider = now;
        this.focusRequester = focusManager;
        this.scrollIndex = scrollIndex;
        this.onFocusChange = gridRef;
        this.timeRangeState = topRef;
        this.selectedState = bottomRef;
        this.focusedIndex = rememberScrollState;
    }

    @Override
    public final Object invoke(final Object p1, final Object index, final Object composer, final Object changed) {
        boolean alwaysTrue = true;
        final androidx.compose.foundation.lazy.LazyItemScope $this$items = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        final int index2 = ((Number) index).intValue();
        final Composer composer2 = (Composer) composer;
        int changed2 = ((Number) changed).intValue();
        Preconditions.checkNotNullParameter($this$items, "$this$items");
        // When bits 0x30 hold no index information, they are filled with 32 if composer2.e(index2)
        // is true and with 16 otherwise. Later checks treat 32 as a changed index.
        if ((changed2 & 0x30) == 0) {
            changed2 |= composer2.e(index2) ? 32 : 16;
        }
        // The short path runs only when the masked bits equal 144 (bits 128 and 16 set, bit 1
        // clear) and composer2.F() is true. It then calls U() and renders nothing else.
        if ((changed2 & 0x91) == 144 && composer2.F()) {
            composer2.U();
        } else {
            final ChannelEntity channel = (ChannelEntity) this.results.get(index2);
            composer2.a0(1761522604);
            final ModifierCompanion default1 = ModifierCompanion.Default;
            if (channel == null) {
                // For a missing channel this draws a full-width empty row one unit taller than
                // RowHeight. Each branch calls r(false) once, pairing with the a0 call above.
                Placeholders.EmptyRow(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(default1, 1.0f), GuideComposables.RowHeight + 1), composer2, 6);
                composer2.r(false);
            } else {
                composer2.r(false);
                final float cellSize = GuideComposables.CellSize;
                final State rangeState = this.timeRangeState;
                final GuideTimeRange range = (GuideTimeRange) rangeState.getValue();
                composer2.a0(1761526990);
                final EpgWindowViewModel viewModel = this.viewModel;
                final boolean loaderChanged = composer2.i(viewModel) | composer2.g(channel);
                Object loader = composer2.P();
                final EmptyMarker empty = Hn.a;
                // The loader is rebuilt only when the view model or the channel reports a change,
                // or when the slot is empty. Otherwise the remembered ProgramsLoader is reused.
                if (loaderChanged || loader == empty) {
                    loader = new ProgramsLoader(viewModel, channel, null);
                    composer2.k0(loader);
                }
                final Combiner loadPrograms = (Combiner) loader;
                composer2.r(false);
                final String uid = channel.uid;
                Mh0.n(uid, range, loadPrograms, composer2);
                composer2.a0(1761529014);
                final int indexBits = changed2 & 0x70;
                final int indexChanged = indexBits == 32 ? 1 : 0;
                Object derivedState = composer2.P();
                final Counter scrollIndex = this.scrollIndex;
                // The focus state depends on the row index, so it is recreated when the index bit
                // is 32. Otherwise the remembered derived state over ItemFocusState is reused.
                if (indexChanged != 0 || derivedState == empty) {
                    derivedState = StateHolders.derivedState(new ItemFocusState(index2, scrollIndex));
                    composer2.k0(derivedState);
                }
                final State isFocused = (State) derivedState;
                final Object rememberedSource = ComposeGroups.restartGroup(1761539318, composer2, false);
                // When the slot is empty, the row's own requester comes from
                // StringFormat.rememberNew. Later compositions reuse the remembered one.
                final androidx.compose.ui.focus.FocusRequester localSource = (androidx.compose.ui.focus.FocusRequester) (rememberedSource == empty ? StringFormat.rememberNew(composer2) : rememberedSource);
                composer2.r(false);
                final List cached = (List) viewModel.getEntriesByChannel().get(uid);
                // When the view model has no entries for this uid, the row falls back to the
                // current range's placeholders.
                final List programs = cached == null ? ((GuideTimeRange) rangeState.getValue()).placeholders : cached;
                final GuideTimeRange guideTimeRange = (GuideTimeRange) rangeState.getValue();
                // ProgramGrid receives index2 + 1, so the row at index 0 passes 1.
                final int n14 = index2 + 1;
                // Focused rows use the shared requester, other rows their own remembered one
                final Modifier modifier = androidx.compose.ui.focus.a.b(default1, ((Boolean) isFocused.getValue()).booleanValue() ? this.focusRequester : localSource);
                composer2.a0(1761559449);
                // The callback captures index2, scrollIndex, selectedState and focusedIndex. It is
                // rebuilt when the index bit is 32 or scrollIndex reports a change.
                final boolean callbackChanged = (indexBits != 32 ? false : alwaysTrue) | composer2.g(scrollIndex);
                Object callback = composer2.P();
                if (callbackChanged || callback == empty) {
                    callback = new ItemSelectionCallback(scrollIndex, index2, this.selectedState, this.focusedIndex);
                    composer2.k0(callback);
                }
                final ValueProvider2 onSelect = (ValueProvider2) callback;
                composer2.r(false);
                // The two trailing integers are fixed change masks passed along with the composer.
                GuideComposables.ProgramGrid(channel, programs, guideTimeRange, this.zoomState, this.columnIndex, this.scrollState, this.dpPerMinute, this.player, this.keyHandler, this.onChannelClick, this.onProgramKey, n14, this.nowProvider, modifier, onSelect, this.onFocusChange, composer2, 918552576, 196998);
            }
        }
        // Both the skip path and the render path return EG0.a.
        return EG0.a;
    }
}
