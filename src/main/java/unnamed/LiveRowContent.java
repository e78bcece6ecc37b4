/*
 * Builds the live row's items: invoke registers one item per game with the row scope, and item
 * composes the tile for each index it is given. The first position gets the featured tile and
 * liveWidth, and every later position gets an ordinary tile and tileWidth. Focus state passes
 * between tiles and their caller in two ways: a tile whose key equals selectedKey is given
 * itemFocus, and a tile that gains focus writes its key into savedKey. Clicks on either kind of
 * tile go through onItemClick together with that tile.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The sports hub's "Live Now" row (LiveScheduleContent): the first live game as the wide featured
 * tile (liveWidth), the others as tiles (tileWidth). The tile of the remembered key (selectedKey)
 * holds the row's entry focus requester (itemFocus); a focused tile's key is remembered
 * (savedKey); left from the first tile goes back to the sidebar's entry (leftFocus); OK plays it.
 */
public final class LiveRowContent implements Function1<Object, Object> {
    public final List games;
    public final String selectedKey;
    public final float liveWidth;
    public final float tileWidth;
    public final androidx.compose.ui.focus.FocusRequester itemFocus;
    public final androidx.compose.ui.focus.FocusRequester leftFocus;
    public final androidx.compose.foundation.lazy.LazyListState rowState;
    public final MutableState savedKey;
    public final Function1 onItemClick;
    public final androidx.compose.ui.focus.FocusRequester headerFocus;

    public LiveRowContent(List games, String selectedKey, float liveWidth, float tileWidth, androidx.compose.ui.focus.FocusRequester itemFocus,
            androidx.compose.ui.focus.FocusRequester leftFocus, androidx.compose.foundation.lazy.LazyListState rowState, MutableState savedKey,
            Function1 onItemClick, androidx.compose.ui.focus.FocusRequester headerFocus) {
        this.games = games;
        this.selectedKey = selectedKey;
        this.liveWidth = liveWidth;
        this.tileWidth = tileWidth;
        this.itemFocus = itemFocus;
        this.leftFocus = leftFocus;
        this.rowState = rowState;
        this.savedKey = savedKey;
        this.onItemClick = onItemClick;
        this.headerFocus = headerFocus;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyRowsScope scope = (LazyRowsScope) scopeArg;
        List games = this.games;
        Function1 key = new KeyLambdas(4);
        // The item count is games.size(), and item reads games.get(position) with the index the
        // scope passes, so each index from 0 to size minus one maps to exactly one game.
        scope.items(games.size(), new IndexedKeyLambdas(key, games, 4), new ListIndexLambdas(18, games),
                new ComposableBlock(-1552460312, (Function4<Object, Object, Object, Object, Object>) this::item, true));
        return Unit.INSTANCE;
    }

    private Object item(Object itemScope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int position = ((Number) index).intValue();
        TileRow tile = (TileRow) games.get(position);
        // Position 0 takes liveWidth and every later position takes tileWidth. With 400 and 200,
        // position 0 gets 400 and position 3 gets 200.
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c.q(ModifierCompanion.INSTANCE, position == 0 ? liveWidth : tileWidth);
        // The comparison calls equals on the tile's key, so a null selectedKey matches no tile and
        // no tile is given itemFocus.
        if (tile.key.equals(selectedKey)) {
            modifier = androidx.compose.ui.focus.a.b(modifier, itemFocus);
        }
        // Only the first tile sets a left neighbour, and only when leftFocus is non-null. The
        // local copy is what the focus-properties lambda captures.
        if (position == 0 && leftFocus != null) {
            androidx.compose.ui.focus.FocusRequester left = leftFocus;
            modifier = androidx.compose.ui.focus.FocusPropertiesKt.focusProperties(modifier, properties -> {
                properties.setLeft(left);
                return Unit.INSTANCE;
            });
        }
        MutableState saved = savedKey;
        // Only gaining focus writes savedKey. Losing focus leaves the last focused tile's key in
        // place.
        modifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, state -> {
            if (state.isFocused()) {
                saved.setValue(tile.key);
            }
            return Unit.INSTANCE;
        });
        DispatchRunnable onClick = new DispatchRunnable(onItemClick, tile, 0);
        // This repeats the position test used for the width, so the wide tile is always the
        // featured one, called with true as its second argument.
        if (position == 0) {
            SportsHubKt.FeaturedEventTile(tile, true, Modifier.wrap(modifier), null, onClick, composer, 0);
        } else {
            SportsHubKt.EventTile(tile, Modifier.wrap(modifier), onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
