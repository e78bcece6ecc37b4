package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Plays a sports tile's event on the channel picked for it (TileRow.resolutionKey, a channel uid):
 * mode 8 from the hub's rows, 9 from the game lists.
 */
public final class PlayLambda implements Function1<Object, Object> {
    public final int mode;
    public final Function1 onPlayLive;

    public PlayLambda(int mode, Function1 onPlayLive) {
        this.mode = mode;
        this.onPlayLive = onPlayLive;
    }

    @Override
    public Object invoke(Object tile) {
        // As RouteCallback's tile route (kind 8): only a channel reaches the player; a tile that no
        // channel carries (no key, or an empty one) plays nothing.
        String key = ((TileRow) tile).resolutionKey;
        if (key != null && key.length() > 0) {
            onPlayLive.invoke(key);
        }
        return kotlin.Unit.INSTANCE;
    }
}
