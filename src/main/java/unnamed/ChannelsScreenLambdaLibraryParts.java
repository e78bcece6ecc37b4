/*
 * Builds the item section of a lazy vertical grid. c receives the grid scope and wraps four things
 * into one interval: the captured list, a span rule over it, a fixed content type and an item
 * lambda. It then adds that interval to the scope's interval list together with the list's size.
 * The seven constructor values are captured once and are only read inside c.
 */
package unnamed;

import java.util.List;

/**
 * ChannelsScreenLambda's grid-items body (kind 2), moved unchanged: Compose's
 * LazyGridScope.items(items, span, contentType, itemContent) inlined down to the grid's internal
 * interval list (LazyGridIntervalContent.intervals.addInterval of a LazyGridInterval).
 */
public final class ChannelsScreenLambdaLibraryParts {
    public final int kind;
    public final Object lazyItems;
    public final Object player;
    public final Object channelsState;
    public final Object channelSelector;
    public final Object onMovies;
    public final Object onSeries;

    /**
     * The parameter names do not match the fields: onStream goes to channelsState, onPlay to
     * channelSelector, onSeasons to onMovies and onEpisode to onSeries. c casts each field to one
     * fixed type, so callers must pass the values in this order.
     */
    public ChannelsScreenLambdaLibraryParts(Object lazyItems, Object player, Object onStream, Object onPlay, Object onSeasons, Object onEpisode, int kind) {
        this.kind = kind;
        this.lazyItems = lazyItems;
        this.player = player;
        this.channelsState = onStream;
        this.channelSelector = onPlay;
        this.onMovies = onSeasons;
        this.onSeries = onEpisode;
    }

    public final Object c(Object p) {
        // kind is never tested here; every value takes the default branch.
        switch (kind) {
            default: {
                VS gridScope = (VS) p;
                jP.p(gridScope, "$this$LazyVerticalGrid");
                nj spanSource = new nj(3);
                List items = (List) lazyItems;
                // The size is read once and registered with the interval, so the grid counts on
                // this many items in the list.
                int count = items.size();
                kI span = new kI(spanSource, items, 2);
                h6 flattened = new h6(15, items);
                MutableState selectedState = (MutableState) onMovies;
                rG onSelect = (rG) onSeries;
                FlowSource firstSource = (FlowSource) player;
                FlowSource secondSource = (FlowSource) channelsState;
                MutableState expandedState = (MutableState) channelSelector;
                // The item lambda gets both flow sources, the select callback, both states and the
                // list, which is passed twice.
                hw0 itemLambda = new hw0(firstSource, secondSource, onSelect, expandedState, selectedState, items, items);
                ComposableLambda itemContent = new dn(1229287273, itemLambda, true);
                ComposeSlot contentType = ComposeSlot.U;
                US interval = new US(span, contentType, flattened, itemContent);
                gridScope.i.d(count, interval);
                return EG0.a;
            }
        }
    }
}
