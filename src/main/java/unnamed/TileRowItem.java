/*
 * Draws one item of a lazy row as a SportsHubKt.EventTile. The index it is handed picks a TileRow
 * from shown, the tile's modifier is built from tileWidth, and a click passes the tile to
 * onTileClick through a DispatchRunnable. Only the first tile also sends focus moving left to
 * leftFocus.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One tile of the sports hub's upcoming row (LazyRowContent): the event's tile (SportsHubKt.EventTile)
 * of the row's tile width; left from the first tile goes back to the sidebar's entry (leftFocus);
 * OK plays it (onTileClick).
 */
public final class TileRowItem implements Function4<Object, Object, Object, Object, Object> {
    public final List shown;
    public final float tileWidth;
    public final androidx.compose.ui.focus.FocusRequester leftFocus;
    public final List all;
    public final androidx.compose.foundation.lazy.LazyListState rowState;
    public final Function1 onTileClick;
    public final androidx.compose.ui.focus.FocusRequester headerFocus;

    public TileRowItem(List shown, float tileWidth, androidx.compose.ui.focus.FocusRequester leftFocus, List all,
            androidx.compose.foundation.lazy.LazyListState rowState, Function1 onTileClick, androidx.compose.ui.focus.FocusRequester headerFocus) {
        this.shown = shown;
        this.tileWidth = tileWidth;
        this.leftFocus = leftFocus;
        this.all = all;
        this.rowState = rowState;
        this.onTileClick = onTileClick;
        this.headerFocus = headerFocus;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int position = ((Number) index).intValue();
        // The index counts into shown, not into all, so the row's item count must equal the size
        // of shown, or get throws IndexOutOfBoundsException.
        TileRow tile = (TileRow) shown.get(position);
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c.q(ModifierCompanion.INSTANCE, tileWidth);
        // With a null leftFocus, or on any tile after the first, focus moving left follows the
        // default search.
        if (position == 0 && leftFocus != null) {
            androidx.compose.ui.focus.FocusRequester left = leftFocus;
            modifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, properties -> {
                properties.setLeft(left);
                return Unit.INSTANCE;
            });
        }
        // A new DispatchRunnable is built on each invocation, and 0 is passed as EventTile's
        // changed flags.
        SportsHubKt.EventTile(tile, Modifier.wrap(modifier), new DispatchRunnable(onTileClick, tile, 0), composer, 0);
        return Unit.INSTANCE;
    }
}
