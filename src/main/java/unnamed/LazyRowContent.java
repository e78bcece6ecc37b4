/*
 * Row-building callback: c receives the LazyRowsScope, takes the shown slice of carousels, and
 * registers that many items. The key, content-type and item lambdas are all built over the same
 * slice. TileRowItem gets both the slice and the full list, along with the spacing, focus
 * requesters, row state and click handler stored at construction.
 */
package unnamed;

import java.util.List;

public final class LazyRowContent implements rG {
    public final List carousels;
    public final float tileSpacing;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final androidx.compose.foundation.lazy.LazyListState rowState;
    public final kotlin.jvm.functions.Function1 onTileClick;
    public final androidx.compose.ui.focus.FocusRequester rowLocator;

    public LazyRowContent(List carousels, float tileSpacing, androidx.compose.ui.focus.FocusRequester focusRequester, androidx.compose.foundation.lazy.LazyListState rowState,
                          kotlin.jvm.functions.Function1 onTileClick, androidx.compose.ui.focus.FocusRequester rowLocator) {
        this.carousels = carousels;
        this.tileSpacing = tileSpacing;
        this.focusRequester = focusRequester;
        this.rowState = rowState;
        this.onTileClick = onTileClick;
        this.rowLocator = rowLocator;
    }

    @Override
    public final Object c(Object object) {
        LazyRowsScope scope = (LazyRowsScope) object;
        jP.p(scope, "$this$LazyRow");
        List carousels = this.carousels;
        // at most 14 tiles are shown in the row
        List shown = zl.S0(carousels, 14);
        KeyLambdas key = new KeyLambdas(4);
        // Count, key and content type all use shown rather than carousels, so 20 carousels produce
        // a request for 14 items and no index falls outside the slice.
        int n = shown.size();
        IndexedKeyLambdas keyForIndex = new IndexedKeyLambdas(key, shown, 4);
        ListIndexLambdas contentType = new ListIndexLambdas(18, shown);
        TileRowItem item = new TileRowItem(shown, this.tileSpacing, this.focusRequester, carousels, this.rowState,
                this.onTileClick, this.rowLocator);
        scope.items(n, keyForIndex, contentType, new ComposableBlock(-1091073711, item, true));
        return EG0.a;
    }
}
