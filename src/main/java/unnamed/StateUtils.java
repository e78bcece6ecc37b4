package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.media3.common.Player;
import java.util.Map;
import java.util.WeakHashMap;

/** Compose members of StateUtils: interaction and flow states (see States). */
public final class StateUtils {
    private StateUtils() {
    }

    public static State collectIsFocusedAsState(InteractionSource source, Composer composer, int changed) {
        return States.collectIsFocusedAsState(source, composer);
    }

    public static State collectIsFocused(InteractionSource source, Composer composer, int changed) {
        return States.collectIsFocusedAsState(source, composer);
    }

    public static State collectIsPressedAsState(InteractionSource source, Composer composer, int changed) {
        return States.collectIsPressedAsState(source, composer);
    }

    public static State collectAsState(Object flow, Composer composer) {
        return States.collectAsState(flow, composer);
    }

    public static State J(androidx.compose.foundation.interaction.InteractionSource source, Composer composer, int changed) {
        return States.collectIsFocusedAsState(source, composer);
    }

    /** The live stream state of each player that plays through a LiveStreamDataSource. */
    public static final Map<Player, StreamConfig> streams = new WeakHashMap<>();

    /** The stream state of the player, or null when it plays no live stream. */
    public static StreamConfig forPlayer(Player player) {
        synchronized (streams) {
            return streams.get(player);
        }
    }
}
