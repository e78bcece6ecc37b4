/*
 * Draws the feed indicator bar inside an AnimatedVisibility scope, building its label from the
 * card item's title. The channel count and the playing snapshot come from expandedState, and the
 * selection comes from selectedState. When there are at least two channels, a "feed N of M" hint
 * is appended, and its wording depends on StateUtils.isLandscape(visibleState). The label stays
 * null when there is no item or no title, and the result goes to
 * ComparatorFactory.FeedIndicatorBar with changed flag 8.
 */
package unnamed;

public final class FeedIndicatorContent implements wG {
    public final CardItem item;
    public final State expandedState;
    public final State selectedState;
    public final int index;
    public final MutableState visibleState;

    @Override
    public final Object m(Object p1, Object p2, Object p3) {
        H8 $this$AnimatedVisibility = (H8) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        jP.p($this$AnimatedVisibility, "$this$AnimatedVisibility");
        State expanded = this.expandedState;
        // Both this count and the snapshot passed to the bar come from the same expandedState
        // value.
        int size = ((ChannelSnapshot) expanded.getValue()).channels.size();
        ChannelSnapshot playing = ((ChannelSnapshot) expanded.getValue());
        FeedSelection selection = ((FeedSelection) selectedState.getValue());
        CardItem it = this.item;
        String baseLabel;
        if (it != null) {
            baseLabel = it.title;
            if (baseLabel != null) {
                // A single channel needs no position hint, so the plain title is shown.
                if (size >= 2) {
                    boolean p = StateUtils.isLandscape(visibleState);
                    // The index is zero-based and is shown one-based: index 0 with 3 channels
                    // gives "feed 1 of 3".
                    int feed = index;
                    if (p) {
                        baseLabel += "  ·  feed " + (feed + 1) + " of " + size
                                + "  ·  swipe ◀ ▶ or tap Feeds";
                    } else {
                        baseLabel += "  ·  feed " + (feed + 1) + " of " + size
                                + "  ◀ ▶  ·  hold OK: all feeds";
                    }
                }
            } else {
                baseLabel = null;
            }
        } else {
            baseLabel = null;
        }
        // A null label reaches the bar unchanged whenever the item or its title is missing.
        ComparatorFactory.FeedIndicatorBar(playing, selection, baseLabel, null, composer, 8);
        return EG0.a;
    }

    public FeedIndicatorContent(CardItem item, MutableState expandedState, MutableState selectedState,
                                int index, MutableState visibleState) {
        this.item = item;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.index = index;
        this.visibleState = visibleState;
    }
}
